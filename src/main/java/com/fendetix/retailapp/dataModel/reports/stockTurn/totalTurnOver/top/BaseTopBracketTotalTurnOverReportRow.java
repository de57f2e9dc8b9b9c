/*
 * Holds the top-bracket stock-turn fields that Gson reads from the Top_Bracket02 JSON keys. Two
 * subclasses share these fields, and each one orders them into its own columns in getValues.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.top;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;

public abstract class BaseTopBracketTotalTurnOverReportRow extends ReportRow {

    @SerializedName("Last90Days_UnitsSold_Top_Bracket02")
    public BigDecimal numberOfPiecesSold90d;

    @SerializedName("Last90Days_Inventory_TurnOver_Top_Bracket02")
    public BigDecimal turnOver;

    /**
     * An int, so subclasses can test it against zero before using it as a divisor.
     */
    @SerializedName("Avg_BalanceOnHand_Last90Days_Top_Bracket02")
    public int sohAverage90d;

    @SerializedName("Last90Days_Inventory_TurnOver_Top_Bracket02_PreviousYear")
    public BigDecimal turnOverSameDayPreviousYear;
}
