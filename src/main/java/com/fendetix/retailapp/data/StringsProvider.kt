/*
 * Declares text labels as read-only String properties that an implementation must supply. They
 * cover period names, comparisons, budget figures, tickets, orders and sales. Callers read them by
 * name, and no value or locale is fixed here.
 */
package com.fendetix.retailapp.data

interface StringsProvider {
    val month: String
    val day: String
    val week: String
    val below: String
    val above: String
    val critic: String
    val average: String
    val urgent: String
    val company: String
    val ranking: String
    val goal: String
    val budget: String
    val previous: String
    val previousBudget: String
    val time: String
    val ytd: String
    val ytdBudget: String
    val items: String
    val mtd: String
    val mtdBudget: String
    val total: String
    val wtd: String
    val wtdBudget: String
    val year: String
    val other: String
    val tickets: String
    val delayed: String
    val on_time: String
    val opened_today: String
    val dailyOrders: String
    val dailyBackorder: String
    val accumulatedBackorder: String
    val monthlyOrders: String
    val monthlySales: String
    val gross: String
    val dailySalesVsBudget: String
}
