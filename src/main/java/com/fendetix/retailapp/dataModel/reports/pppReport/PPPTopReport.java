/*
 * Report bound to PPPTopReportData; it only forwards to the parent constructor.
 */
package com.fendetix.retailapp.dataModel.reports.pppReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class PPPTopReport extends Report<PPPTopReportData>{

    public PPPTopReport() {
        super();
    }
}
