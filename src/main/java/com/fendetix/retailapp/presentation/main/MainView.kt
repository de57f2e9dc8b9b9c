/*
 * Declares the commands the main screen's view takes from its presenter, each marked with a Moxy
 * state strategy that decides whether a view attaching later gets the call again. Navigation,
 * toast and rate-app commands are one-shot. The updating dialog keeps only its latest state.
 * Unmarked methods are queued by the state class with AddToEndStrategy.
 */
package com.fendetix.retailapp.presentation.main

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.dataModel.localization.RateLocalization
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.presentation.base.BaseView

interface MainView: BaseView {

    /**
     * With SingleStateStrategy the command queue is cleared and keeps only this call, so a
     * re-attached view sees just the latest dialog state.
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun showDataUpdatingDialog(updateInProgress: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSelectedMenuItem(menuItem: MenuItem)

    /**
     * Has no annotation; the state class queues every call with AddToEndStrategy.
     */
    fun invalidateMenuCurrencySwitcher()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntityKpisScreen(entityId: Int, addToStack: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntityOverviewKpisScreen(entityId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntityStatusScreen(entityId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntityBudgetScreen(entityId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntityChecklistScreen(entityId: Int)

    /**
     * Also unannotated, so each call is kept and replayed to a re-attached view.
     */
    fun subscribeToNotifications()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRateAppScreen(localization: RateLocalization)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(msgId: Int)
}
