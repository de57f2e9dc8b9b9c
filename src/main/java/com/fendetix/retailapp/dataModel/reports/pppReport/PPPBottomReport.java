/*
 * Report specialised to hold PPPBottomReportData; adds nothing beyond the parent's no-argument
 * constructor.
 */
package com.fendetix.retailapp.dataModel.reports.pppReport;

import com.fendetix.retailapp.dataModel.reports.Report;

public class PPPBottomReport extends Report<PPPBottomReportData>{
    public PPPBottomReport(){
        super();
    }
}
