/*
 * Holds one menu row's state: the item, its currencies, and divider and selection flags that the
 * adapter changes in place.
 */
package com.fendetix.retailapp.presentation.menu.adapters

import com.fendetix.retailapp.dataModel.warranty.EntityCurrencies
import com.fendetix.retailapp.models.MenuItem

class MenuListItem(
    val menuItem: MenuItem, val entityCurrencies: EntityCurrencies,
    val isLocalCurrencySelected: Boolean = true,
    var showDivider: Boolean = false, var isSelected: Boolean = false,
    val isSettingsMenuItem: Boolean = false, val shouldDisplayFavorites: Boolean = false
)
