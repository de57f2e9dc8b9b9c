/*
 * Keeps the Gson-mapped fields of PPTTopReportRow and reorders only the strings that getValues
 * returns.
 */
package com.fendetix.retailapp.dataModel.reports.pptReport;

import java.util.ArrayList;
import java.util.List;

public class PPTBottomReportRow extends PPTTopReportRow {
    /**
     * Seven cells: entityName, then unitsPerTicket ahead of unitsSold and receipts, then the three
     * longer-window values.
     */
    @Override
    public List<String> getValues() {
        List<String> valueList = new ArrayList<>();
        valueList.add(""+entityName);
        valueList.add(""+unitsPerTicket);
        valueList.add(""+unitsSold);
        valueList.add(""+receipts);
        valueList.add(""+pricePerUnit30);
        valueList.add(""+pricePerUnit90);
        valueList.add(""+pricePerUnit365);
        return valueList;
    }
}
