package com.fendetix.retailapp.dataModel.reports.monthlyLostSalesKpiReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Model class related to single {@link ReportRow} listed in {@link MonthlyLostSalesTopReportData}
 * <p>
 * This expands {@link ReportRow} class to be able to parse data from report API
 */
public class MonthlyLostSalesTopReportRow extends ReportRow {
    /**
     * Gson fills these fields from the exact report API keys. A key that is absent from the
     * response leaves its field null.
     */
    @SerializedName("MonthToDate_Sales")
    public BigDecimal sales;
    @SerializedName("MonthToDateSales_Sales_Lost")
    public BigDecimal salesLost;
    @SerializedName("MonthToDateSales_Sales_Lost_Percentage")
    public BigDecimal salesLostPercentage;
    @SerializedName("Last30Days_Sales_Lost_Percentage")
    public BigDecimal salesLostPercentage30;
    @SerializedName("Last365Days_Sales_Lost_Percentage")
    public BigDecimal salesLostPercentage365;
    @SerializedName("Last90Days_Sales_Lost_Percentage")
    public BigDecimal salesLostPercentage90;

    //--------------------------------------------------------------------
    //  Public access methods
    //
    @Override
    public List<String> getValues() {
        // The percentages are listed as 30, 90, then 365 days, which is not the field order. A
        // null becomes the text "null", and BigDecimal may print in exponent form, such as 1E+3.
        List<String> values = new ArrayList<>();
        values.add(sales + "");
        values.add(salesLost + "");
        values.add(salesLostPercentage + "");
        values.add(salesLostPercentage30 + "");
        values.add(salesLostPercentage90 + "");
        values.add(salesLostPercentage365 + "");
        return values;
    }

}
