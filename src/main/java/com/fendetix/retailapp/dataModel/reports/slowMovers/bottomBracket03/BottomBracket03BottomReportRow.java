/*
 * Formats a bottom-bracket row with the entity name in front and the percentage scaled for
 * display.
 */
package com.fendetix.retailapp.dataModel.reports.slowMovers.bottomBracket03;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomBracket03BottomReportRow extends BaseBottomBracket03ReportRow {
    @Override
    public List<String> getValues() {
        // A null or zero percentage gives an empty cell. Otherwise the fraction is multiplied by
        // 100, so 0.125 prints as 12.500.
        return new ArrayList<>(Arrays.asList(
                entityName,
                ""+bottomSales,
                ""+sales,
                salesPercentage != null && salesPercentage.signum() != 0? ""+salesPercentage.multiply(new BigDecimal(100)):""
        ));
    }
}
