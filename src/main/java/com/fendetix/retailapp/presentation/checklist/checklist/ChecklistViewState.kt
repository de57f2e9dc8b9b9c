/*
 * Implements ChecklistView by recording each call as a ViewCommand in mViewCommands and then
 * forwarding it to every attached view, so views that attach later can be brought up to date.
 * Every method follows the same order: build the command, call beforeApply, return if no view is
 * attached, call each view, then call afterApply. Commands that hold screen content use
 * AddToEndStrategy and are replayed when a view attaches. Navigation and overlay commands use
 * OneExecutionStateStrategy and are delivered only once.
 */
package com.fendetix.retailapp.presentation.checklist.checklist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.checklist.checklist.adapters.ChecklistMarketsListItem

class `ChecklistView$$State` : MvpViewState<ChecklistView>(), ChecklistView {

    override fun showStatusScreen(entityId: Int) {
        val viewCommand = ShowStatusScreenCommand(entityId)
        // beforeApply queues the command according to its strategy before any view sees it, so a
        // view that attaches later can still receive it.
        mViewCommands.beforeApply(viewCommand)

        // With no view attached, the method stops here and skips afterApply, so the command stays
        // queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStatusScreen(entityId)
        }

        // afterApply lets the strategy drop the command once it has been delivered; for
        // OneExecution this removes it so it is not repeated.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each call appends one command, so a view that attaches again replays every list in order.
     * For example, after two loads the later list is applied last and is what stays on screen.
     */
    override fun showChecklistMarkets(result: List<ChecklistMarketsListItem>) {
        val viewCommand = ShowChecklistMarketsCommand(result)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showChecklistMarkets(result)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution delivers the call once, so re-attaching does not reopen the status screen.
     */
    inner class ShowStatusScreenCommand(
            val entityId: Int) : ViewCommand<ChecklistView>("showStatusScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.showStatusScreen(entityId)
        }
    }

    /**
     * Keeps a reference to the list it was given, and replay passes that same list to the view.
     */
    inner class ShowChecklistMarketsCommand(
            val result: List<ChecklistMarketsListItem>) : ViewCommand<ChecklistView>("showChecklistMarkets", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.showChecklistMarkets(result)
        }
    }

    /**
     * This is queued alongside list commands, so replay reproduces the list and the empty message
     * in the order they occurred.
     */
    override fun showEmptyListMsg() {
        val viewCommand = ShowEmptyListMsgCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyListMsg()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowEmptyListMsgCommand : ViewCommand<ChecklistView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.showEmptyListMsg()
        }
    }

    /**
     * Each title change is queued, so replay ends on the most recent title.
     */
    override fun setShopName(title: String) {
        val viewCommand = SetShopNameCommand(title)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setShopName(title)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SetShopNameCommand(
            val title: String) : ViewCommand<ChecklistView>("setShopName", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.setShopName(title)
        }
    }

    /**
     * Carries the entity, checklist id and name to open the areas screen once.
     */
    override fun showShopAreas(entityId: Int, checklistId: Int, checklistName: String) {
        val viewCommand = ShowShopAreasCommand(entityId, checklistId, checklistName)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showShopAreas(entityId, checklistId, checklistName)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot navigation: without OneExecution, attaching again would reopen the areas screen.
     */
    inner class ShowShopAreasCommand(
            val entityId: Int,
            val checklistId: Int,
            val checklistName: String) : ViewCommand<ChecklistView>("showShopAreas", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.showShopAreas(entityId, checklistId, checklistName)
        }
    }

    /**
     * Forwards a method inherited from BaseKpiView, recorded in the same way as the checklist
     * methods.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val viewCommand = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEnd keeps one command per call, so replay restores the flag for every kpiType that was
     * set.
     */
    inner class SetHasAlertSettingsCommand(
            val kpiType: KpiType,
            val hasAlertSettings: Boolean) : ViewCommand<ChecklistView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    /**
     * The latest enabled value wins on replay because commands are applied in call order.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        val viewCommand = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SetBackScrollEnabledCommand(
            val enabled: Boolean) : ViewCommand<ChecklistView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.setBackScrollEnabled(enabled)
        }
    }

    /**
     * Opening the alert screen is one-shot, so it is not shown again when a view attaches again.
     */
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments)
        : ViewCommand<ChecklistView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.showAlertScreen(alertArgs)
        }
    }

    override fun showAlertScreen(arguments: AlertSettingsArguments) {
        val viewCommand = ShowAlertScreenCommand(arguments)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(arguments)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The coordinates and kpiNumber are captured at call time, and the overlay is shown once at
     * that position.
     */
    inner class ShowEntityActionCommand(
            val centerX: Int,
            val centerY: Int,
            val kpiNumber: Int,
            val settings: MenuOverlaySettings) : ViewCommand<ChecklistView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val viewCommand = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Every show and hide is queued in order, so replay ends in the last state. For example, true
     * then false leaves the indicator hidden.
     */
    inner class ShowLoadingIndicatorCommand(
            val show: Boolean) : ViewCommand<ChecklistView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ChecklistView) {
            mvpView.showLoadingIndicator(show)
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        val viewCommand = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(viewCommand)
    }
}
