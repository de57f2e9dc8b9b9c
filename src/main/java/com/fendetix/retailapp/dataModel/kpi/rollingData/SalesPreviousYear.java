/*
 * Gson-only wrapper for a previous-year CurrentMonth series under the JSON key "CurrentMonth".
 */
package com.fendetix.retailapp.dataModel.kpi.rollingData;

import com.google.gson.annotations.SerializedName;

public class SalesPreviousYear {

    @SerializedName("CurrentMonth")
    public CurrentMonth currentMonth;
}
