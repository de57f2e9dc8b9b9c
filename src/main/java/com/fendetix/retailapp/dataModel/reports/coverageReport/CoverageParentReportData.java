/*
 * Row list typed to CoverageParentReportRow, with no added fields.
 */
package com.fendetix.retailapp.dataModel.reports.coverageReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class CoverageParentReportData extends ReportData<CoverageParentReportRow> {
}
