/*
 * Maps previous-day sales, receipts and price per ticket, plus 30-, 90- and 365-day
 * price-per-ticket figures, from JSON with Gson. getValues turns them into six display strings.
 * VPTBottomReportRow inherits these fields and reorders them.
 */
package com.fendetix.retailapp.dataModel.reports.vptReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VPTTopReportRow extends ReportRow {

    @SerializedName("PreviousDay_Sales")
    public BigDecimal sales;

    @SerializedName("PreviousDay_Receipts")
    public BigDecimal receipts;

    @SerializedName("PreviousDay_Sales_PricePerTicket")
    public BigDecimal pricePerTicket;

    /**
     * Filled from the 30-day price-per-ticket key. The 90- and 365-day fields below follow the
     * same pattern.
     */
    @SerializedName("Last30Days_Sales_PricePerTicket")
    public BigDecimal pricePerUnit30;

    @SerializedName("Last90Days_Sales_PricePerTicket")
    public BigDecimal pricePerUnit90;

    @SerializedName("Last365Days_Sales_PricePerTicket")
    public BigDecimal pricePerUnit365;



    @Override
    public List<String> getValues() {
        // Starts with sales and receipts and has no entity column. A null field is printed as the
        // text null.
        List<String> items = new ArrayList<>();
        items.add("" + sales);
        items.add("" + receipts);
        items.add("" + pricePerTicket);
        items.add("" + pricePerUnit30);
        items.add("" + pricePerUnit90);
        items.add("" + pricePerUnit365);
        return items;
    }
}
