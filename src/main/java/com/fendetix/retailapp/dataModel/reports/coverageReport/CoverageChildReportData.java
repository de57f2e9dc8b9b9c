/*
 * Row list typed to CoverageChildReportRow, with no added fields.
 */
package com.fendetix.retailapp.dataModel.reports.coverageReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class CoverageChildReportData extends ReportData<CoverageChildReportRow> {
}
