/*
 * Holds per-entity data that Gson maps from JSON by matching key names. Eight properties are lists
 * of doubles: one avgX series and one daily series for each of Critical, Urgent, Delayed and
 * OnTime. Nothing here ties the list lengths together, so the series may not align. The four
 * answer integers are a total, a global total, a ranking and a maximum rank.
 */
package com.fendetix.retailapp.dataModel.network.performance

import com.google.gson.annotations.SerializedName

class Performance (@SerializedName("entityID") val entityID: Int,
                   @SerializedName("entityName") val entityName: String,
                   @SerializedName("avgXCritical") val avgXCritical: List<Double>,
                   @SerializedName("avgXUrgent") val avgXUrgent: List<Double>,
                   @SerializedName("avgXDelayed") val avgXDelayed: List<Double>,
                   @SerializedName("avgXOnTime") val avgXOnTime: List<Double>,
                   @SerializedName("dailyCritical") val dailyCritical: List<Double>,
                   @SerializedName("dailyUrgent") val dailyUrgent: List<Double>,
                   @SerializedName("dailyDelayed") val dailyDelayed: List<Double>,
                   @SerializedName("dailyOnTime") val dailyOnTime: List<Double>,
                   @SerializedName("answerTotal") val answerTotal : Int,
                   @SerializedName("answerGlobalTotal") val answerGlobalTotal : Int,
                   @SerializedName("answerRanking") val answerRanking : Int,
                   @SerializedName("answerMaxRank") val answerMaxRank : Int
)
