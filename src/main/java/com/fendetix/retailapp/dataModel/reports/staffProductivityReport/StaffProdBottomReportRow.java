/*
 * Emits the rent fields of StaffProdTopReportRow with the inherited entityName as the first
 * column.
 */
package com.fendetix.retailapp.dataModel.reports.staffProductivityReport;

import java.util.ArrayList;
import java.util.List;

public class StaffProdBottomReportRow extends StaffProdTopReportRow {
    @Override
    public List<String> getValues() {
        // Order differs from the parent: rent per area comes before yearly rent and area.
        List<String> values = new ArrayList<>();
        values.add(""+entityName);
        values.add(""+yearlyRentPerUnitOfArea);
        values.add(""+yearlyRent);
        values.add(""+area);
        values.add(""+prevYearlyRentPerUnitOfArea);
        return values;
    }
}
