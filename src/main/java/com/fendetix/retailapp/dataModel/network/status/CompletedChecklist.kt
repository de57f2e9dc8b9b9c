/*
 * Gson-mapped record of one completed checklist, tied to a store through storeEntityID, with the
 * store's name, a creation date and an integer achievement score.
 */
package com.fendetix.retailapp.dataModel.network.status

import com.google.gson.annotations.SerializedName

import java.util.Date

class CompletedChecklist(
    @SerializedName("id")
    val id: Int,
    @SerializedName("storeEntityID")
    val storeEntityID: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("creationDate")
    val creationDate: Date,
    @SerializedName("achievement")
    val achievement: Int
)
