package com.fendetix.retailapp.dataModel.reports.monthlySalesKpiReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

/**
 * Model class related to list of {@link ReportData} containing {@link MonthlySalesTopReportRow}
 * <p>
 * This expands {@link ReportData} class with custom data model for json response
 */
public class MonthlySalesTopReportData extends ReportData<MonthlySalesTopReportRow> {
}
