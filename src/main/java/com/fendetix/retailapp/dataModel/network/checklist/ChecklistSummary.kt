/*
 * Describes one checklist that Gson maps from JSON: its id, name, image address and its list of
 * ChecklistArea entries.
 */
package com.fendetix.retailapp.dataModel.network.checklist

import com.google.gson.annotations.SerializedName

class ChecklistSummary(@SerializedName("checklistId") val checklistId: Int,
                       @SerializedName("name") val name: String,
                       @SerializedName("imageAddress") val imageAddress: String,
                       @SerializedName("areas") val areas: List<ChecklistArea>
)
