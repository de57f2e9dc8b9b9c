/*
 * Pairs an area label with entity and company doubles, which Gson reads from same-named JSON keys.
 */
package com.fendetix.retailapp.dataModel.network.performance

import com.google.gson.annotations.SerializedName

class PerformanceRanking (@SerializedName("area") val area: String,
                          @SerializedName("entity") val entity: Double,
                          @SerializedName("company") val company: Double)
