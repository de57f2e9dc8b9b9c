/*
 * ReportData typed over TopBracketTotalTurnOverTopReportRow rows.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.top;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class TopBracketTotalTurnOverTopReportData extends ReportData<TopBracketTotalTurnOverTopReportRow> {
}
