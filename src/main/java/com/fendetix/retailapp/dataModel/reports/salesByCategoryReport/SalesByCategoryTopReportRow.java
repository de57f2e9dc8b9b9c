/*
 * Holds one category sales row that Gson fills through the SerializedName keys, and flattens it
 * into display strings in a fixed column order.
 */
package com.fendetix.retailapp.dataModel.reports.salesByCategoryReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SalesByCategoryTopReportRow extends ReportRow {
    @SerializedName("Category")
    public String category;

    @SerializedName("Amount")
    public BigDecimal amount;

    @SerializedName("Percentage")
    public BigDecimal percentage;

    @SerializedName("Last30Days_Average_Sales")
    public BigDecimal averageSales30;

    @SerializedName("Last90Days_Average_Sales")
    public BigDecimal averageSales90;

    @SerializedName("Last365Days_Average_Sales")
    public BigDecimal averageSales365;

    @Override
    public List<String> getValues() {
        // Columns run category, amount, percentage, then the 30, 90 and 365 day averages. Each
        // value goes through string concatenation, so a null field becomes the text "null" rather
        // than throwing.
        List<String> values = new ArrayList<>();
        values.add(""+category);
        values.add(""+amount);
        values.add(""+percentage);
        values.add(""+averageSales30);
        values.add(""+averageSales90);
        values.add(""+averageSales365);
        return values;
    }
}
