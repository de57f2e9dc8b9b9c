/*
 * Exposes localized display labels to non-UI code by resolving each label from Android string
 * resources through the supplied Context. Every property is a custom getter that calls getString
 * on each read, so nothing is cached and each value reflects the context's resources at the moment
 * it is read. The properties only map interface names to resource ids, so adding a label means
 * adding both a resource and a matching override here.
 */
package com.fendetix.retailapp.data

import android.content.Context

import com.fendetix.retailapp.R

/**
 * Holds the Context for its whole lifetime, so the context passed in must stay valid for as long
 * as this provider is used.
 */
class StringsProviderImpl(val context: Context) : StringsProvider {
    override val below: String get() = context.getString(R.string.below)
    override val above: String get() = context.getString(R.string.above)
    /**
     * The property name and the resource key differ here, so match by resource id rather than by
     * name when tracing a label.
     */
    override val other: String get() = context.getString(R.string.category_other)
    override val month: String get() = context.getString(R.string.month)
    override val year: String get() = context.getString(R.string.year)
    override val week: String get() = context.getString(R.string.week)
    override val goal: String get() = context.getString(R.string.goal)
    override val average: String get() = context.getString(R.string.average)
    override val company: String get() = context.getString(R.string.company)
    override val ranking: String get() = context.getString(R.string.ranking)
    override val budget: String get() = context.getString(R.string.budget)
    /**
     * The items and tickets labels come from resources prefixed with classic, not from keys named
     * items or tickets.
     */
    override val items: String get() = context.getString(R.string.classic_items)
    override val tickets: String get() = context.getString(R.string.classic_tickets)
    override val total: String get() = context.getString(R.string.total)
    override val time: String get() = context.getString(R.string.time)
    /**
     * These four labels share the status_incident_type resource prefix, and opened_today follows
     * the same status prefix.
     */
    override val critic: String get() = context.getString(R.string.status_incident_type_critic)
    override val urgent: String get() = context.getString(R.string.status_incident_type_urgent)
    override val delayed: String get() = context.getString(R.string.status_incident_type_delayed)
    override val on_time: String get() = context.getString(R.string.status_incident_type_on_time)
    override val opened_today: String get() = context.getString(R.string.status_opened_today)
    /**
     * The order labels all read resources under the orders prefix.
     */
    override val monthlySales: String get() = context.getString(R.string.orders_monthly_sales)
    override val dailyOrders: String get() = context.getString(R.string.orders_daily_orders)
    override val monthlyOrders: String get() = context.getString(R.string.orders_monthly_orders)
    override val dailyBackorder: String get() = context.getString(R.string.orders_daily_backorders)
    override val accumulatedBackorder: String get() = context.getString(R.string.orders_accumulated_backorder)
    override val gross: String get() = context.getString(R.string.gross_profit_gross)

    /**
     * From here down to ytd, the labels come from resources under the weekly_sales prefix, each
     * with its own key even where names look similar.
     */
    override val previous: String get() = context.getString(R.string.weekly_sales_previous)

    override val dailySalesVsBudget: String get() = context.getString(R.string.weekly_sales_daily_sales_vs_budget)

    override val previousBudget: String get() = context.getString(R.string.weekly_sales_previous_budget)

    override val wtdBudget: String get() = context.getString(R.string.weekly_sales_wtd_budget)

    override val wtd: String get() = context.getString(R.string.weekly_sales_wtd)

    override val mtd: String get() = context.getString(R.string.weekly_sales_mtd)

    override val mtdBudget: String get() = context.getString(R.string.weekly_sales_mtd_budget)

    override val ytdBudget: String get() = context.getString(R.string.weekly_sales_ytd_budget)

    override val ytd: String get() = context.getString(R.string.weekly_sales_ytd)

    /**
     * The day label reads the category_day resource, not a resource named day.
     */
    override val day: String get() = context.getString(R.string.category_day)
}
