/*
 * Binds the generic ReportData base to BottomBracket03TopReportRow as its row type.
 */
package com.fendetix.retailapp.dataModel.reports.slowMovers.bottomBracket03;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class BottomBracket03TopReportData extends ReportData<BottomBracket03TopReportRow> {
}
