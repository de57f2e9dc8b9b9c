/*
 * Binds the generic Report base to StaffProdTopReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.staffProductivityReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class StaffProdTopReport extends Report<StaffProdTopReportData> {
}
