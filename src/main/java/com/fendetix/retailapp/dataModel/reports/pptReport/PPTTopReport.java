/*
 * Report bound to PPTTopReportData; it only forwards to the parent constructor.
 */
package com.fendetix.retailapp.dataModel.reports.pptReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class PPTTopReport extends Report<PPTTopReportData> {


    public PPTTopReport() {
        super();
    }
}
