/*
 * One entry of a CustomerReportInfo ranking list, matched on entityId and entityType; maxRanking
 * is a boxed Double, so it can be null.
 */
package com.fendetix.retailapp.dataModel.bigDataRefactoring;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RankingMap extends RealmObject {

    @SerializedName("EntityType")
    public int entityType;

    @SerializedName("EntityId")
    public int entityId;

    @SerializedName("MaxRanking")
    public Double maxRanking;

    public RankingMap(){
    }
}
