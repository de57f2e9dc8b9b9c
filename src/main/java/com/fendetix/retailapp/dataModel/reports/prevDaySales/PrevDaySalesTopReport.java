/*
 * Report bound to PrevDaySalesTopReportData; its constructor just calls the parent.
 */
package com.fendetix.retailapp.dataModel.reports.prevDaySales;

import com.fendetix.retailapp.dataModel.reports.Report;

public class PrevDaySalesTopReport extends Report<PrevDaySalesTopReportData> {

    public PrevDaySalesTopReport(){
        super();
    }
}
