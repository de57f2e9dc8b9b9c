/*
 * ReportData bound to PrevDaySalesTopReportRow; it declares nothing but a no-argument constructor.
 */
package com.fendetix.retailapp.dataModel.reports.prevDaySales;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class PrevDaySalesTopReportData extends ReportData<PrevDaySalesTopReportRow> {
    public PrevDaySalesTopReportData(){
        super();
    }
}
