/*
 * Binds the generic Report type to YearlySalesBottomReportData, the data class of the bottom
 * table.
 */
package com.fendetix.retailapp.dataModel.reports.yearlySalesKpiReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class YearlySalesBottomReport extends Report<YearlySalesBottomReportData> {
}
