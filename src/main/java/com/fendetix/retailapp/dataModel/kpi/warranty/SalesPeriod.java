/*
 * Holds one period's sales figures as parsed by Gson; every field starts non-null, so keys missing
 * from the JSON leave zero or an empty DataItem rather than null.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.DataItem;

import java.math.BigDecimal;

public class SalesPeriod {

    @SerializedName("SalesPreviousPeriod")
    public BigDecimal salesPreviousPeriod = BigDecimal.ZERO;

    @SerializedName("Sales")
    public DataItem sales = new DataItem();

    @SerializedName("Budget")
    public BigDecimal budget = BigDecimal.ZERO;

    @SerializedName("PeriodPercentage")
    public BigDecimal periodPercentage = BigDecimal.ZERO;

}
