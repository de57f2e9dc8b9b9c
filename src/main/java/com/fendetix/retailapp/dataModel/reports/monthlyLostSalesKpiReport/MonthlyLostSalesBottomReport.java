package com.fendetix.retailapp.dataModel.reports.monthlyLostSalesKpiReport;

import com.fendetix.retailapp.dataModel.reports.Report;

/**
 * Model class related to report details and report data
 * <p>
 * This expands {@link Report} class with custom data model for json response
 */
public class MonthlyLostSalesBottomReport extends Report<MonthlyLostSalesBottomReportData> {
}
