/*
 * Row of previous-day visits, receipts and conversion rate, plus rates over 30, 90 and 365 days.
 * Gson reads each one as a BigDecimal, and getValues lists them as strings.
 */
package com.fendetix.retailapp.dataModel.reports.convRateReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConvRateTopReportRow extends ReportRow {

    @SerializedName(value = "PreviousDay_ConversionRate")
    public BigDecimal conversionRate;

    @SerializedName(value = "PreviousDay_Visits")
    public BigDecimal visits;

    @SerializedName(value = "PreviousDay_Receipts")
    public BigDecimal receipts;

    /**
     * Filled from the 30-day conversion-rate key. The 90-day and 365-day fields below follow the
     * same pattern.
     */
    @SerializedName(value = "Last30Days_ConversionRate")
    public BigDecimal pricePerUnit30;

    @SerializedName(value = "Last90Days_ConversionRate")
    public BigDecimal pricePerUnit90;

    @SerializedName(value = "Last365Days_ConversionRate")
    public BigDecimal pricePerUnit365;

    @Override
    public List<String> getValues() {
        // Each value goes through string concatenation, so a null becomes the text null. A
        // BigDecimal of 12.50 keeps its scale and gives 12.50.
        List<String> values = new ArrayList<>();
        values.add("" + visits);
        values.add("" + receipts);
        values.add("" + conversionRate);
        values.add("" + pricePerUnit30);
        values.add("" + pricePerUnit90);
        values.add("" + pricePerUnit365);
        return values;
    }
}
