/*
 * Rolling warranty figures: four sections reuse the CurrentMonth shape and one holds
 * year-over-year growth; each starts as a fresh instance or zero, so keys absent from the JSON
 * never leave these fields null.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.rollingData.CurrentMonth;

import java.math.BigDecimal;

public class WarrantyRolling {

    @SerializedName("Warranty")
    public CurrentMonth warranty = new CurrentMonth();

    @SerializedName("Months")
    public CurrentMonth months = new CurrentMonth();

    @SerializedName("Sales")
    public CurrentMonth sales = new CurrentMonth();

    @SerializedName("Budget")
    public CurrentMonth budget = new CurrentMonth();

    @SerializedName("GrowthYearOverYear")
    public BigDecimal growthYearOverYear = BigDecimal.ZERO;

}
