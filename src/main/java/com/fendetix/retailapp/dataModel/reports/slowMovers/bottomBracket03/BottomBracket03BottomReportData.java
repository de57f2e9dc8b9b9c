/*
 * Binds the generic ReportData base to BottomBracket03BottomReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.slowMovers.bottomBracket03;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class BottomBracket03BottomReportData extends ReportData<BottomBracket03BottomReportRow> {
}
