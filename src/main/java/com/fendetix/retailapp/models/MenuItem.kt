/*
 * Defines the fixed set of main menu entries, each pairing a drawable and a string resource id
 * with an optional ordered list of SubMenuItem children.
 */
package com.fendetix.retailapp.models

import com.fendetix.retailapp.R

/**
 * submenuItems defaults to an empty list, so an entry declared without a list has no children.
 * Constant declaration order fixes each ordinal and the order returned by values().
 */
enum class MenuItem constructor(
    val iconResId: Int,
    val titleResId: Int,
    val submenuItems: List<SubMenuItem> = listOf()
) {
    OVERVIEW(R.drawable.ic_menu_overview, R.string.main_menu_overview),
    KPIS(
        R.drawable.ic_menu_kpis,
        R.string.main_menu_kpis,
        listOf(
            SubMenuItem.ALERTS,
            SubMenuItem.FAVOURITES,
            SubMenuItem.NOTIFICATION,
            SubMenuItem.GLOSSARY
        )
    ),
    CHECKLIST(
        R.drawable.ic_menu_checklist,
        R.string.main_menu_checklist,
        listOf(
            SubMenuItem.STATUS,
            SubMenuItem.CHECKLIST
        )
    ),
    TRAINING(R.drawable.ic_menu_training, R.string.main_menu_training),
    BUDGET(R.drawable.ic_menu_budget, R.string.main_menu_budget),
    MYSTERY_SHOPPER(R.drawable.ic_menu_mystery_shoppers, R.string.main_menu_mystery_shopper),
    /**
     * SETTINGS holds five children, and they are kept in the order written here.
     */
    SETTINGS(
        R.drawable.ic_menu_settings,
        R.string.main_menu_settings,
        listOf(
            SubMenuItem.LANGUAGE,
            SubMenuItem.COMMENTS,
            SubMenuItem.SCREEN_REORDERING,
            SubMenuItem.VERSION,
            SubMenuItem.CURRENCY_SWITCHER
        )
    ),
    LOGOUT(R.drawable.ic_menu_logout, R.string.main_menu_logout)
}
