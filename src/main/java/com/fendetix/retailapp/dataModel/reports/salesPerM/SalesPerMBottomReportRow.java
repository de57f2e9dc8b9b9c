/*
 * Reuses every per-area sales field of SalesPerMTopReportRow but emits a wider, reordered column
 * list.
 */
package com.fendetix.retailapp.dataModel.reports.salesPerM;

import java.util.ArrayList;
import java.util.List;

public class SalesPerMBottomReportRow extends SalesPerMTopReportRow {
    @Override
    public List<String> getValues() {
        // Unlike the parent, this puts the inherited entityName first and places per-area sales
        // before sales and area. Null fields print as "null".
        List<String> values = new ArrayList<>();
        values.add(""+entityName);
        values.add(""+salesPerUnit);
        values.add(""+sales);
        values.add(""+totalArea);
        values.add(""+salesPerUnit30);
        values.add(""+salesPerUnit90);
        values.add(""+salesPerUnit365);
        return values;
    }
}
