/*
 * ReportData typed over BottomBracketTotalTurnOverTopReportRow, which fixes the row class it
 * carries.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.bottom;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class BottomBracketTotalTurnOverTopReportData extends ReportData<BottomBracketTotalTurnOverTopReportRow> {
}
