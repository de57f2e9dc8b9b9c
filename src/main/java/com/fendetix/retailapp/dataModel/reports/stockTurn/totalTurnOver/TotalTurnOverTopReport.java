/*
 * Binds the generic Report base to TotalTurnOverTopReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver;

import com.fendetix.retailapp.dataModel.reports.Report;

public class TotalTurnOverTopReport extends Report<TotalTurnOverTopReportData> {
}
