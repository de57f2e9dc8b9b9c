/*
 * Reuses the Gson-mapped fields of ReturnRateTopReportRow and changes only the cells and their
 * order in getValues.
 */
package com.fendetix.retailapp.dataModel.reports.returnRateReport;

import java.util.ArrayList;
import java.util.List;

public class ReturnRateBottomReportRow extends ReturnRateTopReportRow {



    /**
     * Seven cells: entityName first, then percentage moves ahead of returns and sales.
     */
    @Override
    public List<String> getValues() {
        List<String> valueList = new ArrayList<>();
        valueList.add(""+entityName);
        valueList.add(""+percentage);
        valueList.add(""+returns);
        valueList.add(""+sales);
        valueList.add(""+averageReturns30);
        valueList.add(""+averageReturns90);
        valueList.add(""+averageReturns365);
        return valueList;
    }
}
