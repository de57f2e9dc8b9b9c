/*
 * Binds the generic Report base to TotalTurnOverBottomReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver;

import com.fendetix.retailapp.dataModel.reports.Report;

public class TotalTurnOverBottomReport extends Report<TotalTurnOverBottomReportData>{
}
