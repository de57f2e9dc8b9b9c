/*
 * ReportData typed over VPTTopReportRow rows.
 */
package com.fendetix.retailapp.dataModel.reports.vptReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class VPTTopReportData extends ReportData<VPTTopReportRow> {
}
