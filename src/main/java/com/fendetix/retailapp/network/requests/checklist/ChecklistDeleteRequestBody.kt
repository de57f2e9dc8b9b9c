/*
 * Gson request body that carries only the ID of the checklist to delete.
 */
package com.fendetix.retailapp.network.requests.checklist

import com.google.gson.annotations.SerializedName

class ChecklistDeleteRequestBody (
    @SerializedName("ChecklistID")
    val checklistId: Int
)
