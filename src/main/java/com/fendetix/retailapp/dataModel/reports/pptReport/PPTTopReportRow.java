/*
 * Holds one row that Gson fills from JSON by the @SerializedName keys, with every figure as a
 * BigDecimal. getValues renders the fields as strings in a fixed column order.
 */
package com.fendetix.retailapp.dataModel.reports.pptReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PPTTopReportRow extends ReportRow{
    @SerializedName("PreviousDay_UnitsSold")
    public BigDecimal unitsSold;
    @SerializedName("PreviousDay_Receipts")
    public BigDecimal receipts;
    @SerializedName("PreviousDay_Sales_UnitsPerTicket")
    public BigDecimal unitsPerTicket;
    /**
     * The pricePerUnit30, pricePerUnit90 and pricePerUnit365 fields take the Last30Days,
     * Last90Days and Last365Days UnitsPerTicket values.
     */
    @SerializedName("Last30Days_Sales_UnitsPerTicket")
    public BigDecimal pricePerUnit30;
    @SerializedName("Last90Days_Sales_UnitsPerTicket")
    public BigDecimal pricePerUnit90;
    @SerializedName("Last365Days_Sales_UnitsPerTicket")
    public BigDecimal pricePerUnit365;

    public PPTTopReportRow(){
        super();
    }

    @Override
    public List<String> getValues() {
        List<String> valueList = new ArrayList<>();
        valueList.add(""+unitsSold);
        valueList.add(""+receipts);
        valueList.add(""+unitsPerTicket);
        valueList.add(""+pricePerUnit30);
        valueList.add(""+pricePerUnit90);
        valueList.add(""+pricePerUnit365);
        return valueList;
    }
}
