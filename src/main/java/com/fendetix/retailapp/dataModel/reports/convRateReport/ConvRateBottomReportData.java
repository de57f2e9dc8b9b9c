/*
 * Row list typed to ConvRateBottomReportRow, with no added fields.
 */
package com.fendetix.retailapp.dataModel.reports.convRateReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class ConvRateBottomReportData extends ReportData<ConvRateBottomReportRow> {
}
