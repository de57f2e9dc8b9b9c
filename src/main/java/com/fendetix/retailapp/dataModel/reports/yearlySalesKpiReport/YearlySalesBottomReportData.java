/*
 * Specializes ReportData so that its rows are YearlySalesBottomReportRow instances.
 */
package com.fendetix.retailapp.dataModel.reports.yearlySalesKpiReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class YearlySalesBottomReportData extends ReportData<YearlySalesBottomReportRow> {
}
