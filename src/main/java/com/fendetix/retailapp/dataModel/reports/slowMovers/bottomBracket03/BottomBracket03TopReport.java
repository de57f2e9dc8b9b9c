/*
 * Binds the generic Report base to BottomBracket03TopReportData as its payload type.
 */
package com.fendetix.retailapp.dataModel.reports.slowMovers.bottomBracket03;

import com.fendetix.retailapp.dataModel.reports.Report;

public class BottomBracket03TopReport extends Report<BottomBracket03TopReportData> {
}
