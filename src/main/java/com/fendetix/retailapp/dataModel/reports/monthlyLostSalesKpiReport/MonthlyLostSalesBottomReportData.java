package com.fendetix.retailapp.dataModel.reports.monthlyLostSalesKpiReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

/**
 * Model class related to list of {@link ReportData} containing {@link MonthlyLostSalesBottomReportRow}
 * <p>
 * This expands {@link ReportData} class with custom data model for json response
 */
public class MonthlyLostSalesBottomReportData extends ReportData<MonthlyLostSalesBottomReportRow> {
}
