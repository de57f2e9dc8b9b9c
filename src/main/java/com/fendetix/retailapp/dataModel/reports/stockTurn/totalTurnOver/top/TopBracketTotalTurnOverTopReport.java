/*
 * Report type bound to the top-bracket data without entity names.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.top;

import com.fendetix.retailapp.dataModel.reports.Report;

public class TopBracketTotalTurnOverTopReport extends Report<TopBracketTotalTurnOverTopReportData> {
}
