/*
 * ReportData typed over CategoryTotalTurnOverTopReportRow, the per-category row.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.category;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class CategoryTotalTurnOverTopReportData extends ReportData<CategoryTotalTurnOverTopReportRow> {
}
