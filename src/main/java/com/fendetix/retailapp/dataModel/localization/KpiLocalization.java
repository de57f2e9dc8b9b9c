/*
 * Holds the localized texts for one KPI as Gson reads them from JSON. Each field is filled from
 * the capitalized key named in its annotation.
 */
package com.fendetix.retailapp.dataModel.localization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class KpiLocalization implements Serializable {

    @SerializedName(value = "Number")
    public int number;

    @SerializedName(value = "Name")
    public String name;

    @SerializedName(value = "Description")
    public String description;

    @SerializedName(value = "Formula")
    public String formula;

    @SerializedName(value = "BestPractice")
    public String bestPractice;

    @SerializedName(value = "FullForm")
    public String fullForm;

    /**
     * Gson leaves a list null when its key is absent from the JSON.
     */
    @SerializedName(value = "Acronyms")
    public List<String> acronyms;

    @SerializedName(value = "TableAcronyms")
    public List<String> tableAcronyms;
}
