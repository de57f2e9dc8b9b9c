/*
 * Coverage row for an entity, adding its item count from NumberOfItems.
 */
package com.fendetix.retailapp.dataModel.reports.coverageReport;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoverageParentReportRow extends BaseCoverageReportRow {

    @SerializedName(value = "NumberOfItems")
    public int numberOfItems;

    @Override
    public List<String> getValues() {
        // Lists days, entity name, item count and coverage in that order. For 14 days, name A, 3
        // items and 2.5 it gives 14, A, 3, 2.5.
        return new ArrayList<>(Arrays.asList(
                "" + coverageDays,
                "" + entityName,
                "" + numberOfItems,
                "" +  averageDailySales90Days));
    }
}
