/*
 * ReportData bound to PPPTopReportRow; it declares nothing but a no-argument constructor.
 */
package com.fendetix.retailapp.dataModel.reports.pppReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class PPPTopReportData extends ReportData<PPPTopReportRow> {
    public PPPTopReportData(){
        super();
    }
}
