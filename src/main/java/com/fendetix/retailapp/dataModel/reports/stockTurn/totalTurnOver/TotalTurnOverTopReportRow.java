/*
 * Builds the top-report columns, computing turnover locally from units sold and average stock
 * rather than printing the parsed turnOver field.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TotalTurnOverTopReportRow extends BaseTotalTurnOverReportRow {
    @Override
    public List<String> getValues() {
        // Zero average stock yields an empty cell and avoids dividing by zero. Otherwise units
        // sold are divided to two places with HALF_UP rounding, so 151 over 40 gives 3.78.
        return new ArrayList<>(Arrays.asList(
                ""+numberOfPiecesSold90d,
                ""+sohAverage90d,
                sohAverage90d == 0 ? "" : (""+numberOfPiecesSold90d.divide(new BigDecimal(sohAverage90d), 2, RoundingMode.HALF_UP)),
                ""+turnOverSameDayPreviousYear
        ));
    }
}
