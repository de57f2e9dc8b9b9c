/*
 * Pairs a category name with its percentage, deserialized by Gson from the Name and Percentage
 * keys and stored in Realm.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TurnOverCategoriesData extends RealmObject {
    @SerializedName("Percentage")
    public double percentage;
    @SerializedName("Name")
    public String name;
}
