/*
 * Report envelope whose data is GrowthYOYTopReportData, with nothing else added.
 */
package com.fendetix.retailapp.dataModel.reports.growthYoYReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class GrowthYOYTopReport extends Report<GrowthYOYTopReportData> {
}
