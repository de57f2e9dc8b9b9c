/*
 * Holds one row of figures that Gson reads from JSON, with each @SerializedName key filling the
 * matching BigDecimal field. getValues turns those fields into strings in a fixed column order.
 */
package com.fendetix.retailapp.dataModel.reports.pppReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PPPTopReportRow extends ReportRow{
    /**
     * A key missing from the JSON leaves its field null, and getValues then emits the text "null"
     * for it.
     */
    @SerializedName("PreviousDay_Sales")
    public BigDecimal sales;
    @SerializedName("PreviousDay_UnitsSold")
    public BigDecimal unitsSold;
    @SerializedName("PreviousDay_Sales_PricePerUnit")
    public BigDecimal pricePerUnit;
    @SerializedName("Last30Days_Sales_PricePerUnit")
    public BigDecimal pricePerUnit30;
    @SerializedName("Last90Days_Sales_PricePerUnit")
    public BigDecimal pricePerUnit90;
    @SerializedName("Last365Days_Sales_PricePerUnit")
    public BigDecimal pricePerUnit365;

    public PPPTopReportRow(){
        super();
    }

    @Override
    public List<String> getValues() {
        // Six cells: sales, unitsSold, then the previous-day, 30, 90 and 365 day price per unit.
        List<String> valueList = new ArrayList<>();
        valueList.add(""+sales);
        valueList.add(""+unitsSold);
        valueList.add(""+pricePerUnit);
        valueList.add(""+pricePerUnit30);
        valueList.add(""+pricePerUnit90);
        valueList.add(""+pricePerUnit365);
        return valueList;
    }
}
