package com.fendetix.retailapp.dataModel.reports.monthlySalesKpiReport;

import com.fendetix.retailapp.dataModel.reports.Report;

/**
 * Model class related to report details and report data
 * <p>
 * This expands {@link Report} class with custom data model for json response
 */
public class MonthlySalesBottomReport extends Report<MonthlySalesBottomReportData> {
}
