/*
 * Maps one category's 90-day sales and average stock from JSON with Gson. getValues lays them out
 * as five display columns, with a computed ratio just before the parsed percentage.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.category;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryTotalTurnOverTopReportRow extends ReportRow {

    @SerializedName("Last90Days_UnitsSold")
    public BigDecimal numberOfPiecesSold90d;

    @SerializedName("Category")
    public String category;

    /**
     * Filled from the JSON key Percentage and printed unchanged as the last column.
     */
    @SerializedName("Percentage")
    public BigDecimal turnOver;

    @SerializedName("Avg_Last90Days_BalanceOnHand")
    public int sohAverage90d;


    @Override
    public List<String> getValues() {
        // Columns are category, units sold, average stock, units sold divided by average stock (to
        // two decimals, half up, e.g. 90 / 40 = 2.25), then turnOver. A zero average leaves the
        // ratio cell empty instead of dividing by zero.
        return new ArrayList<>(Arrays.asList(category, "" + numberOfPiecesSold90d, sohAverage90d + "", sohAverage90d == 0 ? "" : ""+ numberOfPiecesSold90d.divide( new BigDecimal(sohAverage90d), 2, RoundingMode.HALF_UP), ""+turnOver));
    }
}
