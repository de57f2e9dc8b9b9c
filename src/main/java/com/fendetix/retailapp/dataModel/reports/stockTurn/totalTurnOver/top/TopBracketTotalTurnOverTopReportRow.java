/*
 * Formats a top-bracket row as four strings, replacing the stored turnover with units sold divided
 * by average stock.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.top;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopBracketTotalTurnOverTopReportRow extends BaseTopBracketTotalTurnOverReportRow {

    @Override
    public List<String> getValues() {
        return new ArrayList<>(Arrays.asList( "" + numberOfPiecesSold90d, sohAverage90d + "",
                   sohAverage90d == 0 ? "" : ""+ numberOfPiecesSold90d.divide( new BigDecimal(sohAverage90d), 2, RoundingMode.HALF_UP),
                       "" + turnOverSameDayPreviousYear));
    }
}
