/*
 * Binds the generic ReportData base to SalesByCategoryTopReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.salesByCategoryReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class SalesByCategoryTopReportData extends ReportData<SalesByCategoryTopReportRow> {
}
