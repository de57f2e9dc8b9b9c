/*
 * Records every call made on an OrdersKpiView so the call reaches views attached now or later.
 * Each override wraps its arguments in an inner ViewCommand and lets mViewCommands apply that
 * command's strategy. It then forwards the call to each attached view and lets the strategy
 * finish. The KPI blocks, error, content, alert-settings flag, scroll flag and loading indicator
 * use AddToEndStrategy, so they stay queued and replay in call order. showAlertScreen and
 * showEntityAction use OneExecutionStateStrategy, so each runs once and is then dropped.
 */
package com.fendetix.retailapp.presentation.kpis.orders

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.common.ClassicKpiSegmentData
import com.fendetix.retailapp.dataModel.KpiType

/**
 * MvpViewState supplies mViews, the attached views, and mViewCommands, the command queue replayed
 * to a view when it attaches. Implementing OrdersKpiView lets a caller use this object as if it
 * were the view.
 */
class `OrdersKpiView$$State` : MvpViewState<OrdersKpiView>(), OrdersKpiView {

    /**
     * Shows the steps every override here follows: build the command, register it, call the views,
     * then finish the strategy. Registering first means a call made with no view attached is still
     * kept.
     */
    override fun setDailySalesData(blockData: ClassicKpiSegmentData) {
        val command = SetDailySalesDataCommand(blockData)
        // With AddToEndStrategy, beforeApply appends the command to the queue, and that entry is
        // what a view attaching later receives.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns here and skips afterApply, so the command only
        // waits in the queue for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the call directly, in mViews iteration order.
        for (view in mViews) {
            view.setDailySalesData(blockData)
        }

        // afterApply runs only once all views were called; under AddToEndStrategy the command
        // stays queued afterwards.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the block so the queue can replay it; the tag string names the method, and the
     * strategy class decides how the queue keeps the command.
     */
    inner class SetDailySalesDataCommand internal constructor(val blockData: ClassicKpiSegmentData) : ViewCommand<OrdersKpiView>("setDailySalesData", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setDailySalesData(blockData)
        }
    }

    /**
     * Follows the same steps as setDailySalesData. Each call adds a command, so calls with A and
     * then B, made while no view is attached, replay as A then B and leave B shown.
     */
    override fun setMonthlySalesData(blockData: ClassicKpiSegmentData) {
        val command = SetMonthlySalesDataCommand(blockData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMonthlySalesData(blockData)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetMonthlySalesDataCommand internal constructor(val blockData: ClassicKpiSegmentData) : ViewCommand<OrdersKpiView>("setMonthlySalesData", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setMonthlySalesData(blockData)
        }
    }

    /**
     * Follows the same queue-and-forward steps as the sales setters, for the daily orders block.
     */
    override fun setDailyOrdersData(blockData: ClassicKpiSegmentData) {
        val command = SetDailyOrdersDataCommand(blockData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDailyOrdersData(blockData)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetDailyOrdersDataCommand internal constructor(val blockData: ClassicKpiSegmentData) : ViewCommand<OrdersKpiView>("setDailyOrdersData", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setDailyOrdersData(blockData)
        }
    }

    override fun setMonthlyOrdersData(blockData: ClassicKpiSegmentData) {
        val command = SetMonthlyOrdersDataCommand(blockData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMonthlyOrdersData(blockData)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetMonthlyOrdersDataCommand internal constructor(val blockData: ClassicKpiSegmentData) : ViewCommand<OrdersKpiView>("setMonthlyOrdersData", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setMonthlyOrdersData(blockData)
        }
    }

    /**
     * Follows the same steps for the daily backorder block; it is kept separate from the
     * accumulated one below.
     */
    override fun setDailyBackorderData(blockData: ClassicKpiSegmentData) {
        val command = SetDailyBackorderDataCommand(blockData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDailyBackorderData(blockData)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetDailyBackorderDataCommand internal constructor(val blockData: ClassicKpiSegmentData) : ViewCommand<OrdersKpiView>("setDailyBackorderData", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setDailyBackorderData(blockData)
        }
    }

    override fun setAccumulatedBackorderData(blockData: ClassicKpiSegmentData) {
        val command = SetAccumulatedBackorderDataCommand(blockData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAccumulatedBackorderData(blockData)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetAccumulatedBackorderDataCommand internal constructor(val blockData: ClassicKpiSegmentData) : ViewCommand<OrdersKpiView>("setAccumulatedBackorderData", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setAccumulatedBackorderData(blockData)
        }
    }

    /**
     * The error and content commands both stay queued. After showErrorMsg and then showContent, a
     * newly attached view replays both in that order and ends on content.
     */
    override fun showErrorMsg() {
        val command = ShowErrorMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorMsg()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so every instance replays the same call; repeated calls still add one
     * entry each.
     */
    inner class ShowErrorMsgCommand internal constructor() : ViewCommand<OrdersKpiView>("showErrorMsg", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.showErrorMsg()
        }
    }

    override fun showContent() {
        val command = ShowContentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showContent()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowContentCommand internal constructor() : ViewCommand<OrdersKpiView>("showContent", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.showContent()
        }
    }

    /**
     * Inherited from BaseKpiView. Both arguments are stored in one command, so the replayed call
     * pairs the same kpiType with its flag.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetHasAlertSettingsCommand internal constructor(val kpiType: KpiType,
                                                                val hasAlertSettings: Boolean) : ViewCommand<OrdersKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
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
     * The constructor stores the flag as enabled and passes it back as the view's
     * isBackScrollEnabled argument.
     */
    inner class SetBackScrollEnabledCommand internal constructor(val enabled: Boolean) : ViewCommand<OrdersKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * With a view attached, this runs once, and afterApply then lets OneExecutionStateStrategy
     * remove the command, so a later attach does not open the alert screen again.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * If no view was attached when called, the command waits in the queue and is removed after its
     * single replay.
     */
    inner class ShowAlertScreenCommand internal constructor(val alertArgs: AlertSettingsArguments) : ViewCommand<OrdersKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * Also uses OneExecutionStateStrategy, so the overlay is shown at most once per call rather
     * than on each reattach.
     */
    override fun showEntityAction(x: Int, y: Int, arrowPos: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(x, y, arrowPos, settings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(x, y, arrowPos, settings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores x, y and arrowPos under the names centerX, centerY and kpiNumber. apply passes them
     * back in the same positions, so the third value reaches the view's arrowPos unchanged.
     */
    inner class ShowEntityActionCommand internal constructor(val centerX: Int,
                                                             val centerY: Int,
                                                             val kpiNumber: Int,
                                                             val settings: MenuOverlaySettings) : ViewCommand<OrdersKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Every show and hide call stays queued. For example, true followed by false replays as true
     * then false, which leaves the indicator hidden on a newly attached view.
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

    inner class ShowLoadingIndicatorCommand internal constructor(val show: Boolean) : ViewCommand<OrdersKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: OrdersKpiView) {
            view.showLoadingIndicator(show)
        }
    }
}
