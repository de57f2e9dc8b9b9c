/*
 * Report type bound to the bottom-bracket data whose rows start with the entity name.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.bottom;

import com.fendetix.retailapp.dataModel.reports.Report;

public class BottomBracketTotalTurnOverBottomReport extends Report<BottomBracketTotalTurnOverBottomReportData> {
}
