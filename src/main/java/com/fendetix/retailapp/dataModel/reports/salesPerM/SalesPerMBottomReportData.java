/*
 * Binds the generic ReportData base to SalesPerMBottomReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.salesPerM;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class SalesPerMBottomReportData extends ReportData<SalesPerMBottomReportRow> {
}
