/*
 * ReportData bound to PPTBottomReportRow; it fixes the row type and declares nothing else.
 */
package com.fendetix.retailapp.dataModel.reports.pptReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

public class PPTBottomReportData extends ReportData<PPTBottomReportRow> {
    public PPTBottomReportData(){
        super();
    }
}
