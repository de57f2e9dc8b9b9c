/*
 * ReportData bound to PrevDaySalesBottomReportRow, fixing the row type with no members of its own.
 */
package com.fendetix.retailapp.dataModel.reports.prevDaySales;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class PrevDaySalesBottomReportData extends ReportData<PrevDaySalesBottomReportRow> {
    public PrevDaySalesBottomReportData(){
        super();
    }
}
