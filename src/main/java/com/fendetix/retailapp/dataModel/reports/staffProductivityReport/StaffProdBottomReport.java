/*
 * Binds the generic Report base to StaffProdBottomReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.staffProductivityReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class StaffProdBottomReport extends Report<StaffProdBottomReportData> {
}
