/*
 * Wraps the JSON "Items" array of per-day RollingWeeklySalesItem entries for Gson mapping.
 */
package com.fendetix.retailapp.dataModel.kpi.previousWeekData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RollingWeeklySales {

    @SerializedName("Items")
    public List<RollingWeeklySalesItem> items;

}
