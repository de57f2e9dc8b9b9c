/*
 * ReportData bound to ReturnRateBottomReportRow, fixing the row type with no members of its own.
 */
package com.fendetix.retailapp.dataModel.reports.returnRateReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class ReturnRateBottomReportData extends ReportData<ReturnRateBottomReportRow> {
    public ReturnRateBottomReportData(){
        super();
    }
}
