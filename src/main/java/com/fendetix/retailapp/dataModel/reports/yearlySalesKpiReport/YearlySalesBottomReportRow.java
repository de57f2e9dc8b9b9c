/*
 * Reuses all six yearly sales fields of YearlySalesTopReportRow and changes only the cell list,
 * putting the row's entity name first.
 */
package com.fendetix.retailapp.dataModel.reports.yearlySalesKpiReport;

import java.util.ArrayList;
import java.util.List;

public class YearlySalesBottomReportRow extends YearlySalesTopReportRow {

    /**
     * Builds seven cells: entityName, which is declared above YearlySalesTopReportRow, then the
     * six figures in the parent's order. A null value becomes the text "null".
     */
    @Override
    public List<String> getValues() {
        List<String> list = new ArrayList<>();
        list.add("" + entityName);
        list.add("" + ytd);
        list.add("" + budget);
        list.add("" + ytdVsBudget);
        list.add("" + percentage);
        list.add("" + ytdPriorYear);
        list.add("" + ytdPriorYearVsBudget);
        return list;
    }
}
