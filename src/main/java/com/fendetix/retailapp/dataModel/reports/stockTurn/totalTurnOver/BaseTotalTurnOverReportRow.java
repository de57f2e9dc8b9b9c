/*
 * Abstract base that holds 90-day units sold, inventory turnover, average balance on hand and last
 * year's turnover, all parsed by Gson. The subclasses choose which of these become columns.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;

public abstract class BaseTotalTurnOverReportRow extends ReportRow {
    @SerializedName("Last90Days_UnitsSold")
    public BigDecimal numberOfPiecesSold90d;

    @SerializedName("Last90Days_Inventory_TurnOver")
    public BigDecimal turnOver;

    /**
     * This field is an int, so a missing JSON key leaves it at 0, which the top row then shows as
     * an empty ratio.
     */
    @SerializedName("Avg_BalanceOnHand_Last90Days")
    public int sohAverage90d;

    @SerializedName("Last90Days_Inventory_TurnOver_PreviousYear")
    public BigDecimal turnOverSameDayPreviousYear;
}
