/*
 * Gson-mapped status figures for one entity: integer ticket counts per state, plus local and
 * global achievement.
 */
package com.fendetix.retailapp.dataModel.network.status

import com.google.gson.annotations.SerializedName

/**
 * The onTime, delayed, urgent and critical counts share names with TicketStatus constants, while
 * the completed tally is named complete rather than closed.
 */
class EntityStatus(
    @SerializedName("entityId")
    val entityId: Int,
    @SerializedName("entityName")
    val entityName: String,
    @SerializedName("onTime")
    val onTime: Int,
    @SerializedName("delayed")
    val delayed: Int,
    @SerializedName("urgent")
    val urgent: Int,
    @SerializedName("critical")
    val critical: Int,
    @SerializedName("complete")
    val complete: Int,
    @SerializedName("achievement")
    val achievement: Int,
    @SerializedName("achievementGlobal")
    val achievementGlobal: Int
)
