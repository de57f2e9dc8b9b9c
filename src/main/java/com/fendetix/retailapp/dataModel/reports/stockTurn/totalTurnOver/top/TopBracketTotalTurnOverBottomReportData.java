/*
 * ReportData typed over TopBracketTotalTurnOverBottomReportRow, which fixes the row class it
 * carries.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.top;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class TopBracketTotalTurnOverBottomReportData extends ReportData<TopBracketTotalTurnOverBottomReportRow> {
}
