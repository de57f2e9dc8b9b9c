/*
 * Row of year-to-date sales, prior-year sales and their growth percentage, each read by Gson as a
 * BigDecimal.
 */
package com.fendetix.retailapp.dataModel.reports.growthYoYReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GrowthYOYTopReportRow extends ReportRow {

    @SerializedName(value = "YearToDate_Sales")
    public BigDecimal sales;

    @SerializedName(value = "YearToDate_Sales_PriorYear")
    public BigDecimal salesPriorYear;

    @SerializedName(value = "YearToDate_vs_YearToDate_PriorYear_Sales_Growth_Percentage")
    public BigDecimal growthPercentage;

    @Override
    public List<String> getValues() {
        // The order is sales, prior-year sales, then growth. For 1200, 1000 and 20.00 the list is
        // 1200, 1000, 20.00, and a null value becomes the text null.
        List<String> values = new ArrayList<>();
        values.add("" + sales);
        values.add("" + salesPriorYear);
        values.add("" + growthPercentage);
        return values;
    }
}
