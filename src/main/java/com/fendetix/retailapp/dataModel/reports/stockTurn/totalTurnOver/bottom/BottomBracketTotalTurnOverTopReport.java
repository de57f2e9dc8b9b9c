/*
 * Report type bound to the bottom-bracket data whose rows omit the entity name.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.bottom;

import com.fendetix.retailapp.dataModel.reports.Report;

public class BottomBracketTotalTurnOverTopReport extends Report<BottomBracketTotalTurnOverTopReportData> {
}
