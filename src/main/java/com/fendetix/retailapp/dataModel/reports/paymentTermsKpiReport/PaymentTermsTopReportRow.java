package com.fendetix.retailapp.dataModel.reports.paymentTermsKpiReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Model class related to single {@link ReportRow} listed in {@link PaymentTermsTopReportData}
 * <p>
 * This expands {@link ReportRow} class to be able to parse data from report API
 */
public class PaymentTermsTopReportRow extends ReportRow {
    /**
     * Gson fills these fields from the exact report API keys. A key that is missing from the
     * response leaves its field null.
     */
    @SerializedName("PreviousDay_Sales")
    public BigDecimal sales;
    @SerializedName("PreviousDay_UnitsSold")
    public BigDecimal unitsSold;
    @SerializedName("PreviousDay_Sales_PricePerUnit")
    public BigDecimal pricePerUnit;
    @SerializedName("Last30Days_Sales_PricePerUnit")
    public BigDecimal pricePerUnit30;
    @SerializedName("Last365Days_Sales_PricePerUnit")
    public BigDecimal pricePerUnit365;
    @SerializedName("Last90Days_Sales_PricePerUnit")
    public BigDecimal pricePerUnit90;

    //--------------------------------------------------------------------
    //  Public access methods
    //
    @Override
    public List<String> getValues() {
        // The per-unit prices are listed as 30, 90, then 365 days, unlike the field order, and
        // reordering shifts the columns shown. A null shows as the text "null".
        List<String> values = new ArrayList<>();
        values.add(sales + "");
        values.add(unitsSold + "");
        values.add(pricePerUnit + "");
        values.add(pricePerUnit30 + "");
        values.add(pricePerUnit90 + "");
        values.add(pricePerUnit365 + "");
        return values;
    }

}
