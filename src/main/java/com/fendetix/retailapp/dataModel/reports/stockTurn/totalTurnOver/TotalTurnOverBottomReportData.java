/*
 * Binds the generic ReportData base to TotalTurnOverBottomReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class TotalTurnOverBottomReportData extends ReportData<TotalTurnOverBottomReportRow> {
}
