/*
 * Report type bound to the price-per-ticket data without entity names.
 */
package com.fendetix.retailapp.dataModel.reports.vptReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class VPTTopReport extends Report<VPTTopReportData> {
}
