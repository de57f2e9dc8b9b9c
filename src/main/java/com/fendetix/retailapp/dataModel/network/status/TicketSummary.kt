/*
 * Gson-mapped short form of a ticket: its number and its store and area names as in Ticket, plus a
 * creationDate field that Ticket does not have.
 */
package com.fendetix.retailapp.dataModel.network.status

import com.google.gson.annotations.SerializedName

import java.util.Date

class TicketSummary(
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("ticketNumber")
    val ticketNumber: Int,
    @SerializedName("creationDate")
    val creationDate: Date,
    @SerializedName("areaName")
    val areaName: String
)
