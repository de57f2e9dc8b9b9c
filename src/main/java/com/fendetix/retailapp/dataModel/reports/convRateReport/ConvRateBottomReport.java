/*
 * Report envelope whose data is ConvRateBottomReportData, with nothing else added.
 */
package com.fendetix.retailapp.dataModel.reports.convRateReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class ConvRateBottomReport extends Report<ConvRateBottomReportData> {
}
