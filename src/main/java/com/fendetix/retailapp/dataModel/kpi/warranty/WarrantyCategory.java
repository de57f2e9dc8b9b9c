/*
 * One named warranty category; the name defaults to an empty string, while efficiency stays null
 * when the JSON omits it.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;

public class WarrantyCategory {

    @SerializedName("Name")
    public String name = "";

    @SerializedName("Efficiency")
    public WarrantyEfficiency efficiency;
}
