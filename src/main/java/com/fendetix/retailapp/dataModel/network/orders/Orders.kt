/*
 * Holds per-entity figures that Gson maps from JSON, with each property bound to the key of the
 * same name. The fields form two parallel groups, Pre and Back. Each group has a daily and an mtd
 * value, a PY counterpart of each, and an integer ranking for each. Only the Pre group also
 * carries daily and mtd Quotes.
 */
package com.fendetix.retailapp.dataModel.network.orders

import com.google.gson.annotations.SerializedName

class Orders (@SerializedName("entityID") val entityID: Int,

              @SerializedName("dailyPre") val dailyPre: Double,
              @SerializedName("dailyPrePY") val dailyPrePY: Double,
              @SerializedName("dailyQuotes") val dailyQuotes: Double,
              @SerializedName("dailyPreRanking") val dailyPreRanking : Int,
              @SerializedName("mtdPre") val mtdPre: Double,
              @SerializedName("mtdPrePY") val mtdPrePY: Double,
              @SerializedName("mtdQuotes") val mtdQuotes: Double,
              @SerializedName("mtdPreRanking") val mtdPreRanking : Int,

              @SerializedName("dailyBack") val dailyBack: Double,
              @SerializedName("dailyBackPY") val dailyBackPY: Double,
              @SerializedName("dailyBackRanking") val dailyBackRanking : Int,
              @SerializedName("mtdBack") val mtdBack: Double,
              @SerializedName("mtdBackPY") val mtdBackPY: Double,
              @SerializedName("mtdBackRanking") val mtdBackRanking : Int
)
