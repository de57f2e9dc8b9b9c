/*
 * Coverage row fields read from InventoryDays and Coverage, with a default getValues that returns
 * two values.
 */
package com.fendetix.retailapp.dataModel.reports.coverageReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseCoverageReportRow extends ReportRow {

    @SerializedName(value = "InventoryDays")
    public int coverageDays;

    @SerializedName(value = "Coverage")
    public BigDecimal averageDailySales90Days;

    @Override
    public List<String> getValues() {
        // For 14 days and a coverage of 3.2 this gives the list 14, 3.2. Copying into an ArrayList
        // makes the list resizable, which Arrays.asList alone is not.
        return new ArrayList<>(Arrays.asList(
                "" + coverageDays,
                "" +  averageDailySales90Days));
    }
}
