/*
 * Lists the year-to-date growth values with the entity name placed first.
 */
package com.fendetix.retailapp.dataModel.reports.growthYoYReport;

import java.util.ArrayList;
import java.util.List;

public class GrowthYOYBottomReportRow extends GrowthYOYTopReportRow {

    @Override
    public List<String> getValues() {

        List<String> values = new ArrayList<>();
        // String concatenation turns a null name into the text null.
        values.add("" + entityName);
        values.add("" + sales);
        values.add("" + salesPriorYear);
        values.add("" + growthPercentage);
        return values;
    }
}
