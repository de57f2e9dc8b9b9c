/*
 * Lists the submenu entries that MenuItem groups under its parents, each carrying only a string
 * resource id for its title.
 */
package com.fendetix.retailapp.models

import com.fendetix.retailapp.R

/**
 * CHECKLIST here is a separate constant from MenuItem.CHECKLIST, although both use the same title
 * string.
 */
enum class SubMenuItem(val titleResId: Int) {
    ALERTS(R.string.main_menu_alerts),
    FAVOURITES(R.string.main_menu_favorites),
    GLOSSARY(R.string.main_menu_glossary),
    NOTIFICATION(R.string.main_menu_notifications),
    LANGUAGE(R.string.main_menu_language),
    COMMENTS(R.string.main_menu_comments),
    VERSION(R.string.main_menu_version),
    SCREEN_REORDERING(R.string.screen_reordering),
    CURRENCY_SWITCHER(R.string.currency),
    STATUS(R.string.submenu_status),
    CHECKLIST(R.string.main_menu_checklist)
}
