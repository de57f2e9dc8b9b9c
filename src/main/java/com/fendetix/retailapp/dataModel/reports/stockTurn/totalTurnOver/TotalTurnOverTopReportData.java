/*
 * Binds the generic ReportData base to TotalTurnOverTopReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class TotalTurnOverTopReportData extends ReportData<TotalTurnOverTopReportRow> {
}
