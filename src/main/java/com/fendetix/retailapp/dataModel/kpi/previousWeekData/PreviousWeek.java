/*
 * Gson-only holder for previous-week data, with a sales summary under "Sales" and daily rolling
 * figures under "RollingSales"; it is not Parcelable.
 */
package com.fendetix.retailapp.dataModel.kpi.previousWeekData;

import com.google.gson.annotations.SerializedName;

public class PreviousWeek {

    @SerializedName("Sales")
    public SalesPreviousWeek previousWeekSales;

    @SerializedName("RollingSales")
    public RollingWeeklySales rollingWeeklySales;

}
