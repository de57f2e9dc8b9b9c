/*
 * Binds the generic Report base to SalesByCategoryTopReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.salesByCategoryReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class SalesByCategoryTopReport extends Report<SalesByCategoryTopReportData>{
}
