/*
 * Holds one row of return figures that Gson fills from JSON by @SerializedName key. getValues
 * turns them into strings in a fixed column order.
 */
package com.fendetix.retailapp.dataModel.reports.returnRateReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReturnRateTopReportRow extends ReportRow{
    /**
     * The percentage is taken as given from the JSON and is never computed here from returns and
     * sales.
     */
    @SerializedName("PreviousDay_Returns_Percentage")
    public BigDecimal percentage;
    @SerializedName("PreviousDay_Returns")
    public BigDecimal returns;
    @SerializedName("PreviousDay_Sales")
    public BigDecimal sales;
    @SerializedName("Last30Days_Average_Returns")
    public BigDecimal averageReturns30;
    @SerializedName("Last90Days_Average_Returns")
    public BigDecimal averageReturns90;
    @SerializedName("Last365Days_Average_Returns")
    public BigDecimal averageReturns365;

    public ReturnRateTopReportRow(){
        super();
    }

    @Override
    public List<String> getValues() {
        List<String> valueList = new ArrayList<>();
        valueList.add(""+returns);
        valueList.add(""+sales);
        valueList.add(""+percentage);
        valueList.add(""+averageReturns30);
        valueList.add(""+averageReturns90);
        valueList.add(""+averageReturns365);
        return valueList;
    }

}
