/*
 * Holds figures that Gson maps for one entityID from same-named JSON keys: a daily value with an
 * integer ranking, plus wtd, mtd and ytd values.
 */
package com.fendetix.retailapp.dataModel.network.grossProfit

import com.google.gson.annotations.SerializedName

class GrossProfit (@SerializedName("entityID") val entityID: Int,
                   @SerializedName("daily") val daily: Double,
                   @SerializedName("dailyRanking") val dailyRanking: Int,
                   @SerializedName("wtd") val wtd: Double,
                   @SerializedName("mtd") val mtd: Double,
                   @SerializedName("ytd") val ytd: Double)
