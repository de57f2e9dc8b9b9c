package com.fendetix.retailapp.presentation.menu

import com.fendetix.retailapp.dataModel.CustomerLogo
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.menu.adapters.MenuListItem

/**
 * Calls on this view go through `MenuView$$State`. It queues each one with AddToEndStrategy and
 * replays the queue to any view that attaches later, so none of these methods should assume it
 * runs only once.
 */
interface MenuView : BaseView {
    fun showCustomerLogo(customerLogo: CustomerLogo)
    fun hideMenu()
    fun setSelectedMenuItem(menuItem: MenuItem?, kpisSelected: Boolean)
    fun setMenuItems(values: List<MenuListItem>)
    fun showAlertsListScreen()
    fun showGlossaryScreen()
    fun showEntityScreen(entityId: Int)
    fun showFeedbackScreen()
    fun showLanguagesFragment()
    fun showScreenReordering()
    fun showNotificationsScreen()
    fun showAppVersionScreen()
    fun showFavoritesScreen()
    fun showTutorialsScreen()
    fun closeMainAndStartAuthScreen()
    fun showOverviewScreen(entityId: Int)
    fun showStatusScreens(entityId: Int)
    fun showChecklistScreen(entityId: Int)
    fun showStub(isCheckList: Boolean)
    fun showBudgetScreen(entityId: Int)
}
