/*
 * Holds a count for each of four ticket categories, each defaulting to zero.
 */
package com.fendetix.retailapp.presentation.status.pages.status.data

class TicketsCount(
        val critic: Int = 0,
        val urgent: Int = 0,
        val delayed: Int = 0,
        val oneTime: Int = 0
)
