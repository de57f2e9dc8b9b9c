/*
 * Declares the calls that can be made on the menu screen: menu content and selection, the customer
 * logo, hiding the menu, and a set of navigation actions. Callers reach these through the state
 * class, which decides per method whether a call is kept for replay or delivered once.
 */
package com.fendetix.retailapp.presentation.menu

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.dataModel.CustomerLogo
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.menu.adapters.MenuListItem

/**
 * Calls on this view go through `MenuView$$State`. The menu's state is queued with AddToEndStrategy
 * and replayed to any view that attaches later; the screen changes run once.
 */
interface MenuView : BaseView {
    /**
     * The four methods without an annotation use AddToEndStrategy in the state class, so every
     * call is kept; calling setMenuItems twice means a view attaching later receives both lists in
     * order.
     */
    fun showCustomerLogo(customerLogo: CustomerLogo)
    fun hideMenu()
    /**
     * A null menuItem is stored and replayed as null, alongside the kpisSelected flag.
     */
    fun setSelectedMenuItem(menuItem: MenuItem?, kpisSelected: Boolean)
    fun setMenuItems(values: List<MenuListItem>)
    /**
     * Under OneExecutionStateStrategy a call stays queued only until a view receives it, so a
     * recreated view does not open the screen again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlertsListScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGlossaryScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntityScreen(entityId: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFeedbackScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLanguagesFragment()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showScreenReordering()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNotificationsScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAppVersionScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFavoritesScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTutorialsScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeMainAndStartAuthScreen()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverviewScreen(entityId: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStatusScreens(entityId: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChecklistScreen(entityId: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStub(isCheckList: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBudgetScreen(entityId: Int)
}
