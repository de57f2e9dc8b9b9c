/*
 * Formats a bottom-bracket row as four strings without the entity name. It shows a turnover
 * computed from units sold and average stock in place of the parsed turnOver field.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.bottom;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomBracketTotalTurnOverTopReportRow extends BaseBottomBracketTotalTurnOverReportRow {

    @Override
    public List<String> getValues() {
        return new ArrayList<>(Arrays.asList(
                "" + numberOfPiecesSold90d,
                "" + sohAverage90d,
                        sohAverage90d == 0 ? "" : "" + numberOfPiecesSold90d.divide( new BigDecimal(sohAverage90d), 2, RoundingMode.HALF_UP),
                "" + turnOverSameDayPreviousYear));
    }
}
