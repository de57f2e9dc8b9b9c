/*
 * Lists the entity name with the parsed turnover, units sold, average stock and last year's
 * turnover, each as a string.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TotalTurnOverBottomReportRow extends BaseTotalTurnOverReportRow {
    @Override
    public List<String> getValues() {
        return new ArrayList<>(Arrays.asList(
                entityName,
                ""+turnOver,
                ""+numberOfPiecesSold90d,
                ""+sohAverage90d,
                ""+turnOverSameDayPreviousYear
        ));
    }
}
