/*
 * Gson-mapped response item that pairs a checklist area's name with its local and global integer
 * achievement.
 */
package com.fendetix.retailapp.dataModel.network.status

import com.google.gson.annotations.SerializedName

class ChecklistAreaAchievement(
    @SerializedName("name")
    val name: String,
    @SerializedName("achievementGlobal")
    val achievementGlobal: Int,
    @SerializedName("achievement")
    val achievement: Int
)
