/*
 * Report bound to PrevDaySalesBottomReportData; it declares only a constructor that calls the
 * parent.
 */
package com.fendetix.retailapp.dataModel.reports.prevDaySales;

import com.fendetix.retailapp.dataModel.reports.Report;

public class PrevDaySalesBottomReport extends Report<PrevDaySalesBottomReportData> {
    public PrevDaySalesBottomReport(){
        super();
    }
}
