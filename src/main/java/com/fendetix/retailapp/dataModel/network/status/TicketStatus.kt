/*
 * Ticket states from UNDEFINED through CLOSED; Ticket itself keeps its status as a String.
 */
package com.fendetix.retailapp.dataModel.network.status

enum class TicketStatus {

    UNDEFINED, ON_TIME, DELAYED, URGENT, CRITICAL, CLOSED

}
