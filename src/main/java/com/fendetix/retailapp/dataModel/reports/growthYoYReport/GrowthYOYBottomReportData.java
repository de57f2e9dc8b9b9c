/*
 * Row list typed to GrowthYOYBottomReportRow, with no added fields.
 */
package com.fendetix.retailapp.dataModel.reports.growthYoYReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class GrowthYOYBottomReportData extends ReportData<GrowthYOYBottomReportRow> {
}
