/*
 * Turns one bottom-bracket row into five display strings: entity name, stored turnover, units
 * sold, average stock and previous-year turnover.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.bottom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomBracketTotalTurnOverBottomReportRow extends BaseBottomBracketTotalTurnOverReportRow {

    @Override
    public List<String> getValues() {
        // The list order sets the column order. String concatenation prints a null BigDecimal as
        // the text null instead of throwing.
        return new ArrayList<>(Arrays.asList(entityName,
                    "" + turnOver ,
                    "" + numberOfPiecesSold90d,
                    "" + sohAverage90d,
                    "" + turnOverSameDayPreviousYear));
    }
}
