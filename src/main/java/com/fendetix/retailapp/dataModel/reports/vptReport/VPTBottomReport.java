/*
 * Report type bound to the entity-first price-per-ticket data.
 */
package com.fendetix.retailapp.dataModel.reports.vptReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class VPTBottomReport extends Report<VPTBottomReportData> {
}
