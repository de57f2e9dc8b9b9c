/*
 * Report type bound to the per-category turnover data.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.category;

import com.fendetix.retailapp.dataModel.reports.Report;

public class CategoryTotalTurnOverTopReport extends Report<CategoryTotalTurnOverTopReportData> {
}
