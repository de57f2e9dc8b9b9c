/*
 * Gson mapping of the previous week's sales summary: value, a percentage, previous-year sales, a
 * budget comparison and a target. All are BigDecimal, so amounts avoid floating-point rounding.
 */
package com.fendetix.retailapp.dataModel.kpi.previousWeekData;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SalesPreviousWeek {

    @SerializedName("Value")
    public BigDecimal value;

    @SerializedName("Percentage")
    public BigDecimal percentage;

    @SerializedName("PreviousYearSales")
    public BigDecimal previousYearSales;

    @SerializedName("VsBudget")
    public BigDecimal vsBudget;

    @SerializedName("Target")
    public BigDecimal target;
}
