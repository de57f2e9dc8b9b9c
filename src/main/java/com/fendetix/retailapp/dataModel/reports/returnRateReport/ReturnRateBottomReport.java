/*
 * Report bound to ReturnRateBottomReportData; its constructor only calls the parent.
 */
package com.fendetix.retailapp.dataModel.reports.returnRateReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class ReturnRateBottomReport extends Report<ReturnRateBottomReportData>{

    public ReturnRateBottomReport(){
        super();
    }
}
