/*
 * Holds one row that Gson fills from JSON: previous-day sales plus average sales over 30, 90 and
 * 365 days, each as a BigDecimal. getValues turns these into strings.
 */
package com.fendetix.retailapp.dataModel.reports.prevDaySales;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PrevDaySalesTopReportRow extends ReportRow{
    @SerializedName("PreviousDay_Sales")
    public BigDecimal sales;
    @SerializedName("Last30Days_Average_Sales")
    public BigDecimal averageSales30;
    @SerializedName("Last90Days_Average_Sales")
    public BigDecimal averageSales90;
    @SerializedName("Last365Days_Average_Sales")
    public BigDecimal averageSales365;

    public PrevDaySalesTopReportRow(){
        super();
    }

    @Override
    public List<String> getValues() {
        List<String> valueList = new ArrayList<>();
        valueList.add(""+sales);
        valueList.add(""+averageSales30);
        valueList.add(""+averageSales90);
        valueList.add(""+averageSales365);
        return valueList;
    }
}
