/*
 * One day's sales in the rolling week, keyed by an int day of week, with the current value beside
 * the previous year's value, mapped by Gson.
 */
package com.fendetix.retailapp.dataModel.kpi.previousWeekData;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class RollingWeeklySalesItem {

    @SerializedName("DayOfWeek")
    public int dayOfWeek;

    @SerializedName("Value")
    public BigDecimal value;

    @SerializedName("PreviousYearValue")
    public BigDecimal previousYearValue;

}
