/*
 * Binds the generic Report base to SalesPerMBottomReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.salesPerM;

import com.fendetix.retailapp.dataModel.reports.Report;

public class SalesPerMBottomReport extends Report<SalesPerMBottomReportData>{
}
