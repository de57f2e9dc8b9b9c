/*
 * Records each call made on the weekly sales KPI view as a Moxy command and passes it to the
 * attached views, so a view that attaches later still gets the titles, charts and overlays. Each
 * override wraps its arguments in an inner command and hands it to mViewCommands through
 * beforeApply. It then calls the same method directly on every attached view and finishes with
 * afterApply, which lets the command's strategy drop it. Most commands use AddToEndStrategy and
 * stay queued. The alert screen and entity action commands use OneExecutionStateStrategy, so they
 * run once.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

/**
 * The presenter calls these overrides as if this were the view. MvpViewState replays the queued
 * commands to each view as it attaches, so each override must queue its command before it checks
 * mViews.
 */
class `WeeklySalesKpiView$$State` : MvpViewState<WeeklySalesKpiView>(), WeeklySalesKpiView {

    /**
     * The tag string names the view method for strategies that match by tag. AddToEndStrategy
     * appends every instance, so three calls with titles A, B and C leave three commands. These
     * replay in that order, and C is shown last.
     */
    inner class SetPreviousWeekTitleCommand(val title: String) : ViewCommand<WeeklySalesKpiView>(
        "setPreviousWeekTitle",
        AddToEndStrategy::class.java
    ) {
        /**
         * The state calls apply when it replays a command to a newly attached view. It calls the
         * same view method as the matching override, so a live view and a replayed view end up
         * with the same content.
         */
        override fun apply(view: WeeklySalesKpiView) {
            view.setPreviousWeekTitle(title)
        }
    }

    inner class SetMonthlySalesTitleCommand(val title: String) :
        ViewCommand<WeeklySalesKpiView>(
            "setMonthlySalesTitle",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setMonthlySalesTitle(title)
        }
    }

    inner class SetYearlySalesTitleCommand(val title: String) :
        ViewCommand<WeeklySalesKpiView>(
            "setYearlySalesTitle",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setYearlySalesTitle(title)
        }
    }

    /**
     * The chart object stays referenced by the queued command. Under AddToEndStrategy every chart
     * passed here is kept and replayed, not only the latest one.
     */
    inner class SetWeeklySalesChartDataCommand(val chartData: ColumnChartData) :
        ViewCommand<WeeklySalesKpiView>(
            "setWeeklySalesChartData",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setWeeklySalesChartData(chartData)
        }
    }

    inner class SetMonthlySalesChartDataCommand(val chartData: ColumnChartData) :
        ViewCommand<WeeklySalesKpiView>(
            "setMonthlySalesChartData",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setMonthlySalesChartData(chartData)
        }
    }

    inner class SetYearlySalesChartDataCommand(val chartData: ColumnChartData) :
        ViewCommand<WeeklySalesKpiView>(
            "setYearlySalesChartData",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setYearlySalesChartData(chartData)
        }
    }

    inner class SetAccumulatedSalesChartDataCommand(val chartData: ColumnChartData) :
        ViewCommand<WeeklySalesKpiView>(
            "setAccumulatedSalesChartData",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setAccumulatedSalesChartData(chartData)
        }
    }

    /**
     * All four values are replayed exactly as given. A call with show set to false therefore still
     * hides the ranking on a view that attaches later.
     */
    inner class SetRankingDataCommand(val title: String, val topData: String, val bottomData: String, val show: Boolean) :
        ViewCommand<WeeklySalesKpiView>("setRankingData", AddToEndStrategy::class.java) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setRankingData(title, topData, bottomData, show)
        }
    }

    override fun setRankingData(title: String, topData: String, bottomData: String, show: Boolean) {
        val command = SetRankingDataCommand(title, topData, bottomData, show)
        // beforeApply comes first so the command is queued even when no view is attached yet. A
        // view that attaches later then receives it on replay.
        mViewCommands.beforeApply(command)

        // With no views, the method returns without calling afterApply. For AddToEndStrategy this
        // changes nothing, because the command stays queued either way.
        if (mViews.isNullOrEmpty()) {
            return
        }

        // Attached views get a direct call rather than command.apply. Both run the same view
        // method with the same arguments.
        for (view in mViews) {
            view.setRankingData(title, topData, bottomData, show)
        }

        // afterApply lets the strategy remove the command. AddToEndStrategy leaves it in the queue
        // for later replays.
        mViewCommands.afterApply(command)
    }

    inner class SetVsBudgetDataCommand(val title: String, val topData: String, val bottomData: String) :
        ViewCommand<WeeklySalesKpiView>(
            "setVsBudgetData",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setVsBudgetData(title, topData, bottomData)
        }
    }

    inner class SetPreviousDayDataCommand(val topValue: String, val currency: String) : ViewCommand<WeeklySalesKpiView>(
        "setPreviousDayData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setPreviousDayData(topValue, currency)
        }
    }

    /**
     * Every setter below follows the same queue, forward, afterApply order. The queue therefore
     * holds commands from all methods in the order the presenter called them.
     */
    override fun setPreviousWeekTitle(title: String) {
        val command = SetPreviousWeekTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPreviousWeekTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    override fun setMonthlySalesTitle(title: String) {
        val command =
            SetMonthlySalesTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMonthlySalesTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    override fun setYearlySalesTitle(title: String) {
        val command =
            SetYearlySalesTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setYearlySalesTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    override fun setWeeklySalesChartData(chartData: ColumnChartData) {
        val command =
            SetWeeklySalesChartDataCommand(chartData)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setWeeklySalesChartData(chartData)
        }

        mViewCommands.afterApply(command)
    }

    override fun setMonthlySalesChartData(chartData: ColumnChartData) {
        val command =
            SetMonthlySalesChartDataCommand(chartData)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMonthlySalesChartData(chartData)
        }

        mViewCommands.afterApply(command)
    }

    override fun setYearlySalesChartData(chartData: ColumnChartData) {
        val command =
            SetYearlySalesChartDataCommand(chartData)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setYearlySalesChartData(chartData)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAccumulatedSalesChartData(chartData: ColumnChartData) {
        val command =
            SetAccumulatedSalesChartDataCommand(chartData)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAccumulatedSalesChartData(chartData)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike setRankingData there is no visibility flag here, so each replay always applies the
     * budget comparison.
     */
    override fun setVsBudgetData(title: String, topData: String, bottomData: String) {
        val command =
            SetVsBudgetDataCommand(title, topData, bottomData)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVsBudgetData(title, topData, bottomData)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * topValue and currency travel as separate strings and are replayed as a pair. A view that
     * attaches later gets the same value and currency that live views received.
     */
    override fun setPreviousDayData(topValue: String, currency: String) {
        val command = SetPreviousDayDataCommand(topValue, currency)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPreviousDayData(topValue, currency)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * setHasAlertSettings is declared by the inherited KPI view interface. The command keeps the
     * kpiType so a replay applies the flag to the same KPI.
     */
    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) : ViewCommand<WeeklySalesKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: WeeklySalesKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(command)
    }

    // Show Back Scroll
    inner class SetBackScrollEnabledCommand(val enabled: Boolean) : ViewCommand<WeeklySalesKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        /**
         * The enabled flag is replayed as given. Several toggles queue several commands, and the
         * last one decides the final state after a replay.
         */
        override fun apply(view: WeeklySalesKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    // Show Alert Screen
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) : ViewCommand<WeeklySalesKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        /**
         * This command runs under OneExecutionStateStrategy, so a replay does not open the alert
         * screen again once the command has been applied.
         */
        override fun apply(view: WeeklySalesKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * With OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it.
     * When a view is attached, the alert screen opens and the command is gone afterwards.
     */
    override fun showAlertScreen(args: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(args)
        mViewCommands.beforeApply(command)

        // If no view is attached, this return skips afterApply and the command stays queued. The
        // first view to attach opens the alert screen on replay, and the strategy removes the
        // command after that.
        if (mViews.isNullOrEmpty()) {
            return
        }

        // Every attached view opens the alert screen. With two views attached the screen opens in
        // both, and then a single afterApply removes the one command.
        for (view in mViews) {
            view.showAlertScreen(args)

        }

        mViewCommands.afterApply(command)
    }

    // Show Entity Action
    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) :
        ViewCommand<WeeklySalesKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        /**
         * OneExecutionStateStrategy removes the entity action command after it runs. A later
         * attach does not show the overlay again.
         */
        override fun apply(view: WeeklySalesKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * The center coordinates, kpiNumber and settings reach the view unchanged. This method does no
     * checks on the coordinates.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)

        // As with the alert screen, returning here keeps the one-shot command queued until a view
        // attaches and replays it.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(command)
    }

    // Show Loading Indicator
    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<WeeklySalesKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        /**
         * This command uses AddToEndStrategy. showLoadingIndicator(true) followed by
         * showLoadingIndicator(false) leaves two commands, which replay in that order and end with
         * the indicator hidden.
         */
        override fun apply(view: WeeklySalesKpiView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Each call adds another command to the queue, so the number of queued loading commands grows
     * with every toggle.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        // Under AddToEndStrategy this afterApply keeps the loading command. A view that attaches
        // later receives the whole sequence of show and hide calls.
        mViewCommands.afterApply(command)
    }
}
