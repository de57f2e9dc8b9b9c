/*
 * Report envelope whose data is ConvRateTopReportData, with nothing else added.
 */
package com.fendetix.retailapp.dataModel.reports.convRateReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class ConvRateTopReport extends Report<ConvRateTopReportData> {
}
