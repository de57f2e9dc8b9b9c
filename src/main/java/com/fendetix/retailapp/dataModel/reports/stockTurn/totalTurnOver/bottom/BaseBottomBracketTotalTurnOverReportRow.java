/*
 * Holds the bottom-bracket stock-turn fields that Gson fills from the named JSON keys. Two row
 * subclasses share these fields, and each one builds its own column list from them in getValues.
 */
package com.fendetix.retailapp.dataModel.reports.stockTurn.totalTurnOver.bottom;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;

public abstract class BaseBottomBracketTotalTurnOverReportRow extends ReportRow {

    @SerializedName("Last90Days_UnitsSold_Bottom_Bracket02")
    public BigDecimal numberOfPiecesSold90d;

    @SerializedName("Last90Days_Inventory_TurnOver_Bottom_Bracket02")
    public BigDecimal turnOver;

    /**
     * An int rather than a BigDecimal, so subclasses can compare it with zero before dividing by
     * it.
     */
    @SerializedName("Avg_BalanceOnHand_Last90Days_Bottom_Bracket02")
    public int sohAverage90d;

    @SerializedName("Last90Days_Inventory_TurnOver_Bottom_Bracket02_PreviousYear")
    public BigDecimal turnOverSameDayPreviousYear;
}
