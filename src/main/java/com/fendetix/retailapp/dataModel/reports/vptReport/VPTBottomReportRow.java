/*
 * Reuses every Gson-mapped field of VPTTopReportRow but lists them in a different order for
 * display.
 */
package com.fendetix.retailapp.dataModel.reports.vptReport;

import java.util.ArrayList;
import java.util.List;

public class VPTBottomReportRow extends VPTTopReportRow {

    @Override
    public List<String> getValues() {
        // Puts the inherited entityName first and the previous-day ticket price before sales,
        // giving seven columns against the parent's six.
        List<String> items = new ArrayList<>();
        items.add("" + entityName);
        items.add("" + pricePerTicket);
        items.add("" + sales);
        items.add("" + receipts);
        items.add("" + pricePerUnit30);
        items.add("" + pricePerUnit90);
        items.add("" + pricePerUnit365);
        return items;
    }
}
