/*
 * Coverage row for a single SKU, listing days, SKU and coverage.
 */
package com.fendetix.retailapp.dataModel.reports.coverageReport;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoverageChildReportRow extends BaseCoverageReportRow {

    @SerializedName(value = "SKU")
    public String sku;

    @Override
    public List<String> getValues() {
        // sku is added without concatenation, so a missing SKU leaves a null entry instead of the
        // text null.
        return new ArrayList<>(Arrays.asList(
                "" + coverageDays,
                sku,
                "" + averageDailySales90Days
                ));
    }

}
