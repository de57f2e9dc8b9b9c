/*
 * Gson-mapped full ticket as the server sends it, with its location names, reporter, media links,
 * comment thread, people lists and the checklist, area, question and entity ids it was raised
 * from.
 */
package com.fendetix.retailapp.dataModel.network.status

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only imageUrls, videoUrls and audioUrls are declared nullable, so callers must handle a missing
 * list for those three, while comments and the three name lists are typed as always present;
 * status arrives as a raw String rather than a TicketStatus.
 */
class Ticket(
    @SerializedName("ticketNumber")
    val ticketNumber: Int,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("reportedBy")
    val reportedBy: String,
    @SerializedName("reportDateTime")
    val reportDateTime: Date,
    @SerializedName("imageUrls")
    val imageUrls: List<String>?,
    @SerializedName("videoUrls")
    val videoUrls: List<String>?,
    @SerializedName("audioUrls")
    val audioUrls: List<String>?,
    @SerializedName("comments")
    val comments: List<Comment>,
    @SerializedName("status")
    val status: String,
    @SerializedName("questionText")
    val questionText: String,
    @SerializedName("responsibleEntities")
    val responsibleEntities: List<String>,
    @SerializedName("companions")
    val companions: List<String>,
    @SerializedName("managers")
    val managers: List<String>,
    @SerializedName("checklistID")
    val checklistID: Int,
    @SerializedName("areaID")
    val areaID: Int,
    @SerializedName("questionID")
    val questionID: Int,
    @SerializedName("entityID")
    val entityID: Int
)
