/*
 * Carries year-to-date sales, the bottom-bracket portion of them and its percentage, all parsed
 * from JSON by Gson. It is the shared base of the top and bottom bracket row variants.
 */
package com.fendetix.retailapp.dataModel.reports.slowMovers.bottomBracket03;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseBottomBracket03ReportRow extends ReportRow {
    @SerializedName("YearToDate_Sales")
    public BigDecimal sales;

    @SerializedName("YearToDate_Sales_Bottom_Bracket03")
    public BigDecimal bottomSales;

    @SerializedName("YearToDate_Sales_Bottom_Bracket03_Percentage")
    public BigDecimal salesPercentage;

    @Override
    public List<String> getValues() {
        // Lists bottom-bracket sales, then total sales, then the raw percentage. Copying into an
        // ArrayList lets callers resize the list, which the fixed-size Arrays.asList view alone
        // would refuse.
        return new ArrayList<>(Arrays.asList(
                ""+bottomSales,
                ""+sales,
                ""+salesPercentage
        ));
    }
}
