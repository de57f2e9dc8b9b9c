/*
 * Records each view call it overrides as a command object and forwards it to every attached view,
 * so a view that attaches later can be brought to the same state by replaying the queued commands.
 * Each override follows the same order: it builds the matching inner command, hands it to
 * mViewCommands.beforeApply, calls the same method on each view in mViews, then calls afterApply.
 * The inner command classes carry the call's arguments and repeat the call through apply. The
 * strategy class each command names decides whether it stays queued after running.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

/**
 * Implements GrossProfitKpiView itself, so code holding this object reaches the real views only
 * through the command queue.
 */
class `GrossProfitKpiView$$State` : MvpViewState<GrossProfitKpiView>(), GrossProfitKpiView {
    
    override fun setGrossDailyMarginTitle(title: String) {
        val command = SetGrossDailyMarginTitleCommand(title)
        // beforeApply runs before the view check so the command is queued even when no view is
        // attached; under AddToEndStrategy it is appended to the end of the queue.
        mViewCommands.beforeApply(command)

        // With no view attached the call stops here and afterApply is skipped; the queued command
        // reaches a view once one attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view receives the same title, so several views stay in step.
        for (view in mViews) {
            view.setGrossDailyMarginTitle(title)
        }

        // afterApply lets the strategy keep or drop the command once it has run; AddToEndStrategy
        // keeps it, so the title is replayed to views that attach later.
        mViewCommands.afterApply(command)
    }

    override fun setGrossWeeklyAndMonthlyMarginTitle(title: String) {
        val command = SetGrossWeeklyAndMonthlyMarginTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGrossWeeklyAndMonthlyMarginTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAnnualGrossMarginTitle(title: String) {
        val command = SetAnnualGrossMarginTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAnnualGrossMarginTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the same ColumnChartData reference it passes to the views, so a replay
     * hands a late view that same object, including any later changes made to it.
     */
    override fun setGrossWeeklyMarginChartData(chartData: ColumnChartData) {
        val command = SetGrossWeeklyMarginChartDataCommand(chartData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGrossWeeklyMarginChartData(chartData)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGrossMonthlyMarginChartData(chartData: ColumnChartData) {
        val command = SetGrossMonthlyMarginChartDataCommand(chartData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGrossMonthlyMarginChartData(chartData)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAnnualGrossMarginColumnChartData(chartData: ColumnChartData) {
        val command = SetAnnualGrossMarginColumnChartDataCommand(chartData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAnnualGrossMarginColumnChartData(chartData)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All four arguments, including the show flag, travel in one command, so a replayed ranking
     * always matches the call that produced it.
     */
    override fun setRankingData(title: String, topData: String, bottomData: String, show: Boolean) {
        val command = SetRankingDataCommand(title, topData, bottomData, show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setRankingData(title, topData, bottomData, show)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGrossDailyMarginData(topValue: String, bottomValue: String) {
        val command = SetGrossDailyMarginDataCommand(topValue, bottomValue)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGrossDailyMarginData(topValue, bottomValue)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showErrorMsg and showContent are both queued with AddToEndStrategy and do not replace each
     * other, so a view that attaches later receives them in the order they were called.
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

    /**
     * This and the next four overrides implement members GrossProfitKpiView inherits from
     * BaseKpiView, using the same queue-then-forward pattern.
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

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy: if no view is attached the command waits in the queue, and
     * once a view has received it afterApply removes it, so the alert screen is not opened again
     * on a later attach.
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
     * Also OneExecutionStateStrategy; the screen coordinates, kpiNumber and settings are stored
     * with the command so a delayed delivery uses the values from the original call.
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
     * Each true or false call is kept under AddToEndStrategy, so a late view gets the whole
     * sequence in order and the most recent value reaches it last.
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

    /**
     * Each command is an inner class of this state; the first ViewCommand argument is its tag, set
     * to the method name, and the second chooses the queue strategy.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean): ViewCommand<GrossProfitKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.showLoadingIndicator(show)
        }
    }
    
    /**
     * The four values are kept as read-only properties so apply repeats the exact call, whenever
     * it is delivered.
     */
    inner class ShowEntityActionCommand(
val centerX: Int, 
val centerY: Int, 
val kpiNumber: Int, 
val settings: MenuOverlaySettings
): ViewCommand<GrossProfitKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }
    
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments): ViewCommand<GrossProfitKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }
    
    inner class SetBackScrollEnabledCommand(val enabled: Boolean): ViewCommand<GrossProfitKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }
    
    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean): ViewCommand<GrossProfitKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }
    
    /**
     * Takes no arguments, so every queued instance looks alike, yet AddToEndStrategy still keeps
     * one entry per call.
     */
    inner class ShowContentCommand(): ViewCommand<GrossProfitKpiView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.showContent()
        }
    }
    
    inner class ShowErrorMsgCommand(): ViewCommand<GrossProfitKpiView>("showErrorMsg", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.showErrorMsg()
        }
    }
    
    /**
     * apply passes the two strings in the same order setGrossDailyMarginData received them.
     */
    inner class SetGrossDailyMarginDataCommand(val topValue: String, val bottomValue: String): ViewCommand<GrossProfitKpiView>("setGrossDailyMarginData", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setGrossDailyMarginData(topValue, bottomValue)
        }
    }
    
    inner class SetRankingDataCommand(
val title: String, 
val topData: String, 
val bottomData: String, 
val show: Boolean
): ViewCommand<GrossProfitKpiView>("setRankingData", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setRankingData(title, topData, bottomData, show)
        }
    }
    
    /**
     * Weekly, monthly and annual chart data each have their own command class, so they sit in the
     * queue as separate entries.
     */
    inner class SetAnnualGrossMarginColumnChartDataCommand(val chartData: ColumnChartData): ViewCommand<GrossProfitKpiView>("setAnnualGrossMarginColumnChartData", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setAnnualGrossMarginColumnChartData(chartData)
        }
    }
    
    inner class SetGrossMonthlyMarginChartDataCommand(val chartData: ColumnChartData): ViewCommand<GrossProfitKpiView>("setGrossMonthlyMarginChartData", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setGrossMonthlyMarginChartData(chartData)
        }
    }
    
    inner class SetGrossWeeklyMarginChartDataCommand(val chartData: ColumnChartData): ViewCommand<GrossProfitKpiView>("setGrossWeeklyMarginChartData", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setGrossWeeklyMarginChartData(chartData)
        }
    }
    
    /**
     * The three title commands differ only in which view method apply calls.
     */
    inner class SetAnnualGrossMarginTitleCommand(val title: String): ViewCommand<GrossProfitKpiView>("setAnnualGrossMarginTitle", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setAnnualGrossMarginTitle(title)
        }
    }
    
    inner class SetGrossWeeklyAndMonthlyMarginTitleCommand(val title: String): ViewCommand<GrossProfitKpiView>("setGrossWeeklyAndMonthlyMarginTitle", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setGrossWeeklyAndMonthlyMarginTitle(title)
        }
    }
    
    /**
     * Like the other title commands it stays queued, because AddToEndStrategy does not remove a
     * command after it runs, so it is replayed on every attach.
     */
    inner class SetGrossDailyMarginTitleCommand(val title: String): ViewCommand<GrossProfitKpiView>("setGrossDailyMarginTitle", AddToEndStrategy::class.java) {
        override fun apply(view: GrossProfitKpiView) {
            view.setGrossDailyMarginTitle(title)
        }
    }
}
