/*
 * Formats a bottom-bracket row without the entity name and prints the percentage exactly as
 * received, unscaled.
 */
package com.fendetix.retailapp.dataModel.reports.slowMovers.bottomBracket03;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomBracket03TopReportRow extends BaseBottomBracket03ReportRow {
    @Override
    public List<String> getValues() {
        return new ArrayList<>(Arrays.asList(
                ""+bottomSales,
                ""+sales,
                ""+salesPercentage
        ));
    }
}
