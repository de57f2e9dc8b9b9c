/*
 * Row list typed to ConvRateTopReportRow, with no added fields.
 */
package com.fendetix.retailapp.dataModel.reports.convRateReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class ConvRateTopReportData extends ReportData<ConvRateTopReportRow> {

}
