/*
 * Reuses the Gson-mapped fields of PPPTopReportRow and changes only the cell order that getValues
 * returns.
 */
package com.fendetix.retailapp.dataModel.reports.pppReport;

import java.util.ArrayList;
import java.util.List;

public class PPPBottomReportRow extends PPPTopReportRow {
    /**
     * Seven cells with entityName first; pricePerUnit moves ahead of sales and unitsSold.
     */
    @Override
    public List<String> getValues() {
        List<String> valueList = new ArrayList<>();
        valueList.add(""+entityName);
        valueList.add(""+pricePerUnit);
        valueList.add(""+sales);
        valueList.add(""+unitsSold);
        valueList.add(""+pricePerUnit30);
        valueList.add(""+pricePerUnit90);
        valueList.add(""+pricePerUnit365);
        return valueList;
    }
}
