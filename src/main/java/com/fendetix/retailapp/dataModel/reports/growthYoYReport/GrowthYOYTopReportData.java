/*
 * Row list typed to GrowthYOYTopReportRow, with no added fields.
 */
package com.fendetix.retailapp.dataModel.reports.growthYoYReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class GrowthYOYTopReportData extends ReportData<GrowthYOYTopReportRow> {
}
