/*
 * Stands between DashboardPresenter and the DashboardView instances attached to it. Each view
 * method wraps its arguments in a command and offers it to the queue with beforeApply. It then
 * forwards the call to every attached view and finishes with afterApply. Commands left in the
 * queue are replayed through apply when a view attaches, so a recreated view gets its state back.
 */
package com.fendetix.retailapp.presentation.overview.dashboard

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType

open class `DashboardView$$State` : MvpViewState<DashboardView>(), DashboardView {

    /**
     * Each call queues a separate AddToEnd command, so a view that attaches later replays the
     * alert flags for every KPI type in order.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns here and afterApply is skipped. The command
        // stays queued from beforeApply for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        // afterApply runs only after every attached view received the call, which lets the
        // strategy drop commands meant to run once.
        mViewCommands.afterApply(command)
    }

    override fun setBackScrollEnabled(isBackScrollEnabled: Boolean) {
        val command = SetBackScrollEnabledCommand(isBackScrollEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(isBackScrollEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Opening the alert screen is a one-off action. If no view is attached, it waits in the queue
     * and is shown when a view attaches.
     */
    override fun showAlertScreen(args: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(args)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(args)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All four values pass to the view unchanged. As a one-execution command, the action is not
     * repeated when a view reattaches after it has run.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEnd keeps every loading toggle, so a later view replays the whole true/false sequence
     * and ends in the latest state.
     */
    override fun showLoadingIndicator(isActive: Boolean) {
        val command = ShowLoadingIndicatorCommand(isActive)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(isActive)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingIndicatorCommand(@JvmField val show: Boolean) : ViewCommand<DashboardView>("showLoadingIndicator", AddToEndStrategy::class.java){
        override fun apply(view: DashboardView) {
            view.showLoadingIndicator(show)
        }
    }

    inner class ShowEntityActionCommand( @JvmField val centerX: Int, @JvmField val centerY: Int, @JvmField val kpiNumber: Int, @JvmField val settings: MenuOverlaySettings) : ViewCommand<DashboardView>("showEntityAction", OneExecutionStateStrategy::class.java){
        override fun apply(view: DashboardView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    inner class ShowAlertScreenCommand(@JvmField val alertArgs : AlertSettingsArguments) : ViewCommand<DashboardView>("showAlertScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: DashboardView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * The back-scroll flag is replayed like the loading flag, in the order the presenter set it.
     */
    inner class SetBackScrollEnabledCommand( @JvmField val enabled: Boolean) : ViewCommand<DashboardView>("setBackScrollEnabled", AddToEndStrategy::class.java){
        override fun apply(view: DashboardView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    inner class SetHasAlertSettingsCommand(@JvmField val kpiType: KpiType, @JvmField val hasAlertSettings : Boolean) : ViewCommand<DashboardView>("setHasAlertSettings", AddToEndStrategy::class.java){
        override fun apply(view: DashboardView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }


}
