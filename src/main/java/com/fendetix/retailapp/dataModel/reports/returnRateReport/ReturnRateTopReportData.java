/*
 * ReportData bound to ReturnRateTopReportRow; it declares nothing but a no-argument constructor.
 */
package com.fendetix.retailapp.dataModel.reports.returnRateReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class ReturnRateTopReportData extends ReportData<ReturnRateTopReportRow> {
    public ReturnRateTopReportData(){
        super();
    }
}
