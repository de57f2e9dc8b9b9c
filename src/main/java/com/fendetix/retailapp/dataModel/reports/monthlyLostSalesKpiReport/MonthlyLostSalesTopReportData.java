package com.fendetix.retailapp.dataModel.reports.monthlyLostSalesKpiReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

/**
 * Model class related to list of {@link ReportData} containing {@link MonthlyLostSalesTopReportRow}
 * <p>
 * This expands {@link ReportData} class with custom data model for json response
 */
public class MonthlyLostSalesTopReportData extends ReportData<MonthlyLostSalesTopReportRow> {
}
