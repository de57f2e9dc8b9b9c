/*
 * Binds the generic ReportData base to SalesPerMTopReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.salesPerM;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class SalesPerMTopReportData extends ReportData<SalesPerMTopReportRow> {
}
