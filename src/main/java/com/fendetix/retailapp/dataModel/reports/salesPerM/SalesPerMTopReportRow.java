/*
 * Maps a Gson-parsed row of previous-day sales, floor area and per-area sales, plus per-area sales
 * over 30, 90 and 365 days. It lists these as strings for display, and the bottom-row subclass
 * reuses the fields.
 */
package com.fendetix.retailapp.dataModel.reports.salesPerM;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SalesPerMTopReportRow extends ReportRow {

    @SerializedName("PreviousDay_Sales_PerUnitOfArea")
    public BigDecimal salesPerUnit;

    @SerializedName("PreviousDay_Sales")
    public BigDecimal sales;

    @SerializedName("PreviousDay_TotalSquareArea")
    public BigDecimal totalArea;

    @SerializedName("Last30Days_Sales_PerUnitOfArea")
    public BigDecimal salesPerUnit30;

    @SerializedName("Last90Days_Sales_PerUnitOfArea")
    public BigDecimal salesPerUnit90;

    @SerializedName("Last365Days_Sales_PerUnitOfArea")
    public BigDecimal salesPerUnit365;

    @Override
    public List<String> getValues() {
        // Order is sales, area, per-area sales, then the three period figures, with no entity
        // name. The bottom subclass overrides this with its own order, so changing columns means
        // editing both lists.
        List<String> values = new ArrayList<>();
        values.add(""+sales);
        values.add(""+totalArea);
        values.add(""+salesPerUnit);
        values.add(""+salesPerUnit30);
        values.add(""+salesPerUnit90);
        values.add(""+salesPerUnit365);
        return values;
    }
}
