/*
 * Binds the generic ReportData base to StaffProdBottomReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.staffProductivityReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class StaffProdBottomReportData extends ReportData<StaffProdBottomReportRow> {
}
