package com.fendetix.retailapp.dataModel.reports.monthlySalesKpiReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Model class related to single {@link ReportRow} listed in {@link MonthlySalesTopReportData}
 * <p>
 * This expands {@link ReportRow} class to be able to parse data from report API
 */
public class MonthlySalesTopReportRow extends ReportRow {
    /**
     * Gson fills these fields from the exact report API keys. A key that is absent from the
     * response leaves its field null.
     */
    @SerializedName("MonthToDate_Sales")
    public BigDecimal mtd;
    @SerializedName("Monthly_Sales_Budget")
    public BigDecimal budget;
    @SerializedName("MonthToDate_Sales_vs_Budget_Percentage")
    public BigDecimal mtdVsBudget;
    @SerializedName("MonthToDate_Percentage")
    public BigDecimal percentage;
    @SerializedName("MonthToDate_Sales_PriorYear")
    public BigDecimal mtdPriorYear;
    @SerializedName("MonthToDate_Sales_PriorYear_vs_Budget_Percentage")
    public BigDecimal mtdPriorYearVsBudget;

    //--------------------------------------------------------------------
    //  Public access methods
    //
    @Override
    public List<String> getValues() {
        // The values follow field order and form one display row. A null becomes the text "null",
        // and BigDecimal may print in exponent form, such as 1E+3.
        List<String> values = new ArrayList<>();
        values.add(mtd + "");
        values.add(budget + "");
        values.add(mtdVsBudget + "");
        values.add(percentage + "");
        values.add(mtdPriorYear + "");
        values.add(mtdPriorYearVsBudget + "");
        return values;
    }

}
