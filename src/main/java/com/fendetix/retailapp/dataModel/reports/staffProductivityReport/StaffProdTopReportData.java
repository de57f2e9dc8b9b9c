/*
 * Binds the generic ReportData base to StaffProdTopReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.staffProductivityReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class StaffProdTopReportData extends ReportData<StaffProdTopReportRow> {
}
