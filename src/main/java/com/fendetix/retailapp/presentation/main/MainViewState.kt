/*
 * Records each MainView call as a command object and relays it to every attached view. Each method
 * builds a command, hands it to mViewCommands.beforeApply so the command's strategy can queue or
 * drop it, and returns early if no view is attached. Otherwise it calls the same method on each
 * view, then afterApply. The inner command classes hold the call's arguments, the method name as
 * tag and the strategy class; their apply replays the call when a view attaches later. Which calls
 * survive a detach depends only on the strategy named in each command.
 */
package com.fendetix.retailapp.presentation.main

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.fendetix.retailapp.dataModel.localization.RateLocalization
import com.fendetix.retailapp.models.MenuItem

/**
 * Also implements MainView, so the presenter can call this object as if it were the view.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {
    /**
     * Every override below follows the same order: build the command, then beforeApply, the
     * no-view check, delivery to each view, and afterApply.
     */
    override fun showDataUpdatingDialog(updateInProgress: Boolean) {
        val command = ShowDataUpdatingDialogCommand(updateInProgress)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached and is replayed once one attaches.
        mViewCommands.beforeApply(command)

        // With no views, afterApply is skipped, so a one-shot command stays queued. For example, a
        // showToast sent while the screen is detached is shown once the view re-attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDataUpdatingDialog(updateInProgress)
        }

        // afterApply comes only after every view got the call; for OneExecutionStateStrategy this
        // is where the command leaves the queue.
        mViewCommands.afterApply(command)
    }

    override fun setSelectedMenuItem(menuItem: MenuItem) {
        val command = SetSelectedMenuItemCommand(menuItem)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSelectedMenuItem(menuItem)
        }

        mViewCommands.afterApply(command)
    }

    override fun invalidateMenuCurrencySwitcher() {
        val command = InvalidateMenuCurrencySwitcherCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.invalidateMenuCurrencySwitcher()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEntityKpisScreen(entityId: Int, addToStack: Boolean) {
        val command = ShowEntityKpisScreenCommand(entityId, addToStack)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityKpisScreen(entityId, addToStack)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEntityOverviewKpisScreen(entityId: Int) {
        val command = ShowEntityOverviewKpisScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityOverviewKpisScreen(entityId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEntityStatusScreen(entityId: Int) { val command = ShowEntityStatusScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityStatusScreen(entityId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEntityBudgetScreen(entityId: Int) {
        val command = ShowEntityBudgetScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityBudgetScreen(entityId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEntityChecklistScreen(entityId: Int) {
        val command = ShowEntityChecklistScreenCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityChecklistScreen(entityId)
        }

        mViewCommands.afterApply(command)
    }

    override fun subscribeToNotifications() {
        val command = SubscribeToNotificationsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.subscribeToNotifications()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This method is not declared in MainView itself, so it comes from the BaseView side of the
     * interface.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    override fun showRateAppScreen(localization: RateLocalization) {
        val command = ShowRateAppScreenCommand(localization)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRateAppScreen(localization)
        }

        mViewCommands.afterApply(command)
    }

    override fun showToast(msgId: Int) {
        val command = ShowToastCommand(msgId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showToast(msgId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Tied to SingleStateStrategy, so a newer dialog command replaces the whole queue.
     */
    inner class ShowDataUpdatingDialogCommand(val updateInProgress: Boolean)
        : ViewCommand<MainView>("showDataUpdatingDialog", SingleStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showDataUpdatingDialog(updateInProgress)
        }
    }

    /**
     * With AddToEndStrategy each call is appended. Two calls mean a re-attached view subscribes
     * twice.
     */
    inner class SubscribeToNotificationsCommand
            : ViewCommand<MainView>("subscribeToNotifications", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.subscribeToNotifications()
        }
    }

    /**
     * Carries the localization object as given, so a replay uses the instance passed to the
     * original call.
     */
    inner class ShowRateAppScreenCommand(val localization: RateLocalization)
        : ViewCommand<MainView>("showRateAppScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showRateAppScreen(localization)
        }
    }

    /**
     * msgId is passed straight to the view, which resolves the message.
     */
    inner class ShowToastCommand(val msgId: Int)
        : ViewCommand<MainView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showToast(msgId)
        }
    }

    /**
     * Navigation commands run once, so a re-attached view does not open the screens again.
     */
    inner class ShowEntityKpisScreenCommand(val entityId: Int, val addToStack: Boolean)
        : ViewCommand<MainView>("showEntityKpisScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showEntityKpisScreen(entityId, addToStack)
        }
    }

    /**
     * One-shot, like the navigation commands, so the selection is not replayed after a re-attach.
     */
    inner class SetSelectedMenuItemCommand(val menuItem: MenuItem)
        : ViewCommand<MainView>("setSelectedMenuItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.setSelectedMenuItem(menuItem)
        }
    }

    /**
     * AddToEndStrategy keeps every invalidate request in order for replay.
     */
    inner class InvalidateMenuCurrencySwitcherCommand : ViewCommand<MainView>
    ("invalidateMenuCurrencySwitcher", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.invalidateMenuCurrencySwitcher()
        }
    }

    inner class ShowEntityOverviewKpisScreenCommand(val entityId: Int)
        : ViewCommand<MainView>("showEntityOverviewKpisScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showEntityOverviewKpisScreen(entityId)
        }
    }

    inner class ShowEntityStatusScreenCommand(val entityId: Int)
        : ViewCommand<MainView>("showEntityStatusScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showEntityStatusScreen(entityId)
        }
    }

    inner class ShowEntityBudgetScreenCommand(val entityId: Int)
        : ViewCommand<MainView>("showEntityBudgetScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showEntityBudgetScreen(entityId)
        }
    }

    inner class ShowEntityChecklistScreenCommand(val entityId: Int)
        : ViewCommand<MainView>("showEntityChecklistScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showEntityChecklistScreen(entityId)
        }
    }

    /**
     * Each show value is appended, so true then false are replayed in that order and the view ends
     * with the last state.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean)
        : ViewCommand<MainView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showLoadingIndicator(show)
        }
    }
}
