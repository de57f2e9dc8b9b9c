/*
 * Two efficiency figures for a category, month to date and previous day, each defaulting to zero
 * when Gson finds no value.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WarrantyEfficiency {

    @SerializedName("MonthToDate")
    public BigDecimal monthToDate = BigDecimal.ZERO;

    @SerializedName("PreviousDay")
    public BigDecimal previousDay = BigDecimal.ZERO;
}
