/*
 * Groups the KPI localizations of one screen under its number and name, which Gson fills from the
 * Number, Name and Kpis keys.
 */
package com.fendetix.retailapp.dataModel.localization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScreenLocalization implements Serializable {

    @SerializedName(value = "Number")
    public int number;

    @SerializedName(value = "Name")
    public String name;

    @SerializedName(value = "Kpis")
    public List<KpiLocalization> kpiLocalizations;
}
