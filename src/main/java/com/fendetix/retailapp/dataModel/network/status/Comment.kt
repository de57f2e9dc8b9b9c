/*
 * Gson-mapped comment entry that carries its text, author and creation time; Ticket holds a list
 * of these.
 */
package com.fendetix.retailapp.dataModel.network.status

import com.google.gson.annotations.SerializedName

import java.util.Date

class Comment(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("createdOn")
    val createdOn: Date,
    @SerializedName("createdBy")
    val createdBy: String
)
