/*
 * Report bound to ReturnRateTopReportData; its constructor only calls the parent.
 */
package com.fendetix.retailapp.dataModel.reports.returnRateReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class ReturnRateTopReport extends Report<ReturnRateTopReportData> {

    public ReturnRateTopReport(){
        super();
    }

}
