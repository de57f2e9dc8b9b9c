/*
 * ReportData bound to PPTTopReportRow; it declares nothing but a no-argument constructor.
 */
package com.fendetix.retailapp.dataModel.reports.pptReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class PPTTopReportData extends ReportData<PPTTopReportRow> {
    public PPTTopReportData(){
        super();
    }
}
