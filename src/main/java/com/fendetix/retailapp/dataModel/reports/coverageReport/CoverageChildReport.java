/*
 * Report envelope whose data is CoverageChildReportData, with nothing else added.
 */
package com.fendetix.retailapp.dataModel.reports.coverageReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class CoverageChildReport extends Report<CoverageChildReportData> {
}
