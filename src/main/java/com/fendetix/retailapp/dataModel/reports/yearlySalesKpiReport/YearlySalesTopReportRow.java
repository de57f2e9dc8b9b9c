/*
 * Holds one row of yearly sales figures, which Gson fills from the JSON keys named in the
 * annotations, and turns it into display text through getValues. Subclasses can override getValues
 * to change the cell list, as YearlySalesBottomReportRow does by adding a name cell at the front.
 * All figures are BigDecimal, so decimal amounts keep their exact digits.
 */
package com.fendetix.retailapp.dataModel.reports.yearlySalesKpiReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class YearlySalesTopReportRow extends ReportRow {

    @SerializedName("YearToDate_Sales")
    public BigDecimal ytd;

    @SerializedName("YearlySales_Budget")
    public BigDecimal budget;

    @SerializedName("YearToDate_Sales_vs_Budget_Percentage")
    public BigDecimal ytdVsBudget;

    @SerializedName("YearToDate_Percentage")
    public BigDecimal percentage;

    @SerializedName("YearToDate_Sales_PriorYear")
    public BigDecimal ytdPriorYear;

    @SerializedName("YearToDate_Sales_PriorYear_vs_Budget_Percentage")
    public BigDecimal ytdPriorYearVsBudget;

    /**
     * Returns six cells in field order, each made by string concatenation. For example, a ytd of
     * 12500.50 gives "12500.50", and a key missing from the JSON leaves the field null, which
     * gives "null".
     */
    @Override
    public List<String> getValues() {
        List<String> list = new ArrayList<>();
        list.add("" + ytd);
        list.add("" + budget);
        list.add("" + ytdVsBudget);
        list.add("" + percentage);
        list.add("" + ytdPriorYear);
        list.add("" + ytdPriorYearVsBudget);
        return list;
    }
}
