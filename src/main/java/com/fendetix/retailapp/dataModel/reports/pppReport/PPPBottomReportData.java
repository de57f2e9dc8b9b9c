/*
 * ReportData parameterised with PPPBottomReportRow, fixing the row type; it has no members of its
 * own.
 */
package com.fendetix.retailapp.dataModel.reports.pppReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class PPPBottomReportData extends ReportData<PPPBottomReportRow> {
    public PPPBottomReportData(){
        super();
    }
}
