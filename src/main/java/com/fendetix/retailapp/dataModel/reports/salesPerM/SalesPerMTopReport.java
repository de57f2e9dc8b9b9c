/*
 * Binds the generic Report base to SalesPerMTopReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.salesPerM;

import com.fendetix.retailapp.dataModel.reports.Report;

public class SalesPerMTopReport extends Report<SalesPerMTopReportData>{
}
