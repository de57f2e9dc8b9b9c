/*
 * Report bound to PPTBottomReportData, adding only a call to the parent constructor.
 */
package com.fendetix.retailapp.dataModel.reports.pptReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class PPTBottomReport extends Report<PPTBottomReportData>{

    public PPTBottomReport(){
        super();
    }
}
