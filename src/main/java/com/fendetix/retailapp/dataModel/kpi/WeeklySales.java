/*
 * Holds weekly sales figures mapped by Gson: a DataItem for sales and three BigDecimal amounts
 * that stay zero when the JSON omits them. It is not Parcelable.
 */
package com.fendetix.retailapp.dataModel.kpi;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WeeklySales {
    @SerializedName("Sales")
    public DataItem sales;

    @SerializedName("SalesPriorYear")
    public BigDecimal salesPriorYear = BigDecimal.ZERO;

    @SerializedName("WeeklyBudget")
    public BigDecimal weeklyBudget = BigDecimal.ZERO;

    @SerializedName("WeekToDateBudget")
    public BigDecimal weekToDateBudget = BigDecimal.ZERO;
}
