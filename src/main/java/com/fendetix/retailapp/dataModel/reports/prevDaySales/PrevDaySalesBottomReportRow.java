/*
 * Reuses the Gson-mapped fields of PrevDaySalesTopReportRow and only prepends the inherited
 * entityName to the cells that getValues returns.
 */
package com.fendetix.retailapp.dataModel.reports.prevDaySales;

import java.util.ArrayList;
import java.util.List;

public class PrevDaySalesBottomReportRow extends PrevDaySalesTopReportRow {

    /**
     * Five cells; after entityName they keep the parent's order.
     */
    @Override
    public List<String> getValues() {
        List<String> valueList = new ArrayList<>();
        valueList.add(""+entityName);
        valueList.add(""+sales);
        valueList.add(""+averageSales30);
        valueList.add(""+averageSales90);
        valueList.add(""+averageSales365);
        return valueList;
    }
}
