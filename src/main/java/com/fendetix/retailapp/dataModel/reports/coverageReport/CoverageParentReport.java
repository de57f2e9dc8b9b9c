/*
 * Report envelope whose data is CoverageParentReportData, with nothing else added.
 */
package com.fendetix.retailapp.dataModel.reports.coverageReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class CoverageParentReport extends Report<CoverageParentReportData> {
}
