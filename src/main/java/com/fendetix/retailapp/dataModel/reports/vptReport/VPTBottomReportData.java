/*
 * ReportData typed over VPTBottomReportRow rows.
 */
package com.fendetix.retailapp.dataModel.reports.vptReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class VPTBottomReportData extends ReportData<VPTBottomReportRow> {
}
