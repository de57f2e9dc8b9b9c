/*
 * Keeps a replayable record of calls made to a rolling KPI view as Moxy ViewCommands, so that
 * calls made while no view is attached are not lost. Each override builds a command holding its
 * arguments, passes it to mViewCommands.beforeApply so the queue is updated by that command's
 * strategy, forwards the call to every attached view and then calls afterApply. When a view
 * attaches later, Moxy replays the queued commands onto it through each command's apply. The
 * nested command classes pair a method tag with either AddToEndStrategy, which keeps every call
 * for replay, or OneExecutionStateStrategy, which drops the command once it has run.
 */
package com.fendetix.retailapp.presentation.kpis.rolling

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.kpis.rolling.data.LegendData
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.rollingSalesChart.RollingSalesChartData

// Moxy locates the view state by the "$$State" suffix, so the name must stay as is
class `RollingKpiView$$State` : MvpViewState<RollingKpiView>(), RollingKpiView {
    /**
     * beforeApply comes first so the command is queued even when no view is attached. If mViews is
     * null or empty, nothing is shown now and afterApply is skipped, so the command waits for the
     * next attach. For example, calling this with "A" and then "B" while detached queues both, and
     * an attaching view receives "A" and then "B", ending on "B".
     */
    override fun setRollingSalesTitle(title: String) {
        val setRollingSalesTitleCommand = SetRollingSalesTitleCommand(title)
        mViewCommands.beforeApply(setRollingSalesTitleCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setRollingSalesTitle(title)
            }
            // afterApply runs only once all attached views have taken the call. AddToEnd commands
            // stay queued for later attaches, while one-execution commands are removed here.
            mViewCommands.afterApply(setRollingSalesTitleCommand)
        }
    }

    /**
     * setReturnsRateTitle and setReturnRateTitle are separate view methods with their own command
     * classes and tags, so each is queued and replayed independently.
     */
    override fun setReturnsRateTitle(title: String) {
        val setReturnsRateTitleCommand = SetReturnsRateTitleCommand(title)
        mViewCommands.beforeApply(setReturnsRateTitleCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setReturnsRateTitle(title)
            }
            mViewCommands.afterApply(setReturnsRateTitleCommand)
        }
    }

    override fun setReturnRateTitle(title: String) {
        val setReturnRateTitleCommand = SetReturnRateTitleCommand(title)
        mViewCommands.beforeApply(setReturnRateTitleCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setReturnRateTitle(title)
            }
            mViewCommands.afterApply(setReturnRateTitleCommand)
        }
    }

    /**
     * Under AddToEnd, calling this with true and then false queues both commands. A reattaching
     * view replays them in order and ends hidden.
     */
    override fun setReturnRateVisible(visible: Boolean) {
        val setReturnRateVisibleCommand = SetReturnRateVisibleCommand(visible)
        mViewCommands.beforeApply(setReturnRateVisibleCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setReturnRateVisible(visible)
            }
            mViewCommands.afterApply(setReturnRateVisibleCommand)
        }
    }

    /**
     * The arc and the sign are stored together in one command, so a replay restores the pair
     * exactly as passed in that call.
     */
    override fun setReturnsChartData(arc: ChartArc, sign: String) {
        val setReturnsChartDataCommand = SetReturnsChartDataCommand(arc, sign)
        mViewCommands.beforeApply(setReturnsChartDataCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setReturnsChartData(arc, sign)
            }
            mViewCommands.afterApply(setReturnsChartDataCommand)
        }
    }

    override fun setReturnRateChartData(arc: ChartArc, sign: String) {
        val setReturnRateChartDataCommand = SetReturnRateChartDataCommand(arc, sign)
        mViewCommands.beforeApply(setReturnRateChartDataCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setReturnRateChartData(arc, sign)
            }
            mViewCommands.afterApply(setReturnRateChartDataCommand)
        }
    }

    /**
     * The four legend values are replayed together from a single command, never one entry at a
     * time.
     */
    override fun setupLegend(units: LegendData, sales: LegendData, budget: LegendData, pySales: LegendData) {
        val setupLegendCommand = SetupLegendCommand(units, sales, budget, pySales)
        mViewCommands.beforeApply(setupLegendCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setupLegend(units, sales, budget, pySales)
            }
            mViewCommands.afterApply(setupLegendCommand)
        }
    }

    /**
     * The command keeps the chartData argument it was given and replays that same argument to
     * views that attach later.
     */
    override fun setRollingSalesChartData(chartData: RollingSalesChartData) {
        val setRollingSalesChartDataCommand = SetRollingSalesChartDataCommand(chartData)
        mViewCommands.beforeApply(setRollingSalesChartDataCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setRollingSalesChartData(chartData)
            }
            mViewCommands.afterApply(setRollingSalesChartDataCommand)
        }
    }

    /**
     * Every show or hide call is appended, and replay runs them in call order, so the last call
     * decides the indicator's final state.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val showLoadingIndicatorCommand = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(showLoadingIndicatorCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoadingIndicator(show)
            }
            mViewCommands.afterApply(showLoadingIndicatorCommand)
        }
    }

    /**
     * Only this call and showAlertScreen use the one-execution strategy. If no view is attached,
     * the command stays queued, runs on the next view that attaches and is then removed, so later
     * reattaches do not repeat it.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val showEntityActionCommand = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(showEntityActionCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showEntityAction(centerX, centerY, kpiNumber, settings)
            }
            mViewCommands.afterApply(showEntityActionCommand)
        }
    }

    /**
     * Like showEntityAction, the alert screen is opened at most once per queued command. It is not
     * reopened when a view reattaches after the command has run.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val showAlertScreenCommand = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(showAlertScreenCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertScreen(alertArgs)
            }
            mViewCommands.afterApply(showAlertScreenCommand)
        }
    }

    /**
     * AddToEnd keeps each enable or disable call, so a reattached view goes through the same
     * sequence and keeps the last value.
     */
    override fun setBackScrollEnabled(isEnabled: Boolean) {
        val setBackScrollEnabledCommand = SetBackScrollEnabledCommand(isEnabled)
        mViewCommands.beforeApply(setBackScrollEnabledCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setBackScrollEnabled(isEnabled)
            }
            mViewCommands.afterApply(setBackScrollEnabledCommand)
        }
    }

    /**
     * The KPI type and flag travel together, so each replay restores the flag for the type that
     * was given.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val setHasAlertSettingsCommand = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(setHasAlertSettingsCommand)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setHasAlertSettings(kpiType, hasAlertSettings)
            }
            mViewCommands.afterApply(setHasAlertSettingsCommand)
        }
    }

    /**
     * The first constructor argument is the command's tag, and the strategy class decides how the
     * queue treats the command.
     */
    inner class ShowLoadingIndicatorCommand internal constructor(val show: Boolean) :
        ViewCommand<RollingKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        /**
         * Moxy calls apply during replay on an attaching view, and it repeats the original call
         * with the stored arguments.
         */
        override fun apply(view: RollingKpiView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Stores the overlay centre coordinates, the KPI number and the settings so a deferred
     * execution uses the values from the original call.
     */
    inner class ShowEntityActionCommand internal constructor(
        val centerX: Int,
        val centerY: Int,
        val kpiNumber: Int,
        val settings: MenuOverlaySettings
    ) :
        ViewCommand<RollingKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * One-execution command: once applied to a view, it is dropped from the queue.
     */
    inner class ShowAlertScreenCommand internal constructor(val alertArgs: AlertSettingsArguments) :
        ViewCommand<RollingKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * The property is named enabled, while the override's parameter is isEnabled. Only the stored
     * value is passed on.
     */
    inner class SetBackScrollEnabledCommand internal constructor(val enabled: Boolean) :
        ViewCommand<RollingKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * Appended to the end of the queue, so repeated calls for different KPI types are all
     * replayed.
     */
    inner class SetHasAlertSettingsCommand internal constructor(
        val kpiType: KpiType,
        val hasAlertSettings: Boolean
    ) :
        ViewCommand<RollingKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    /**
     * Replays the stored chart data to views that attach after the original call.
     */
    inner class SetRollingSalesChartDataCommand internal constructor(val chartData: RollingSalesChartData) :
        ViewCommand<RollingKpiView>("setRollingSalesChartData", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setRollingSalesChartData(chartData)
        }
    }

    /**
     * Holds the four legend entries in the same order the view method takes them: units, sales,
     * budget, previous-year sales.
     */
    inner class SetupLegendCommand internal constructor(
        val units: LegendData,
        val sales: LegendData,
        val budget: LegendData,
        val pySales: LegendData
    ) :
        ViewCommand<RollingKpiView>("setupLegend", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setupLegend(units, sales, budget, pySales)
        }
    }

    /**
     * Pairs the return-rate arc with its sign, separately from the returns chart command below.
     */
    inner class SetReturnRateChartDataCommand internal constructor(
        val arc: ChartArc,
        val sign: String
    ) :
        ViewCommand<RollingKpiView>("setReturnRateChartData", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setReturnRateChartData(arc, sign)
        }
    }

    /**
     * Same shape as SetReturnRateChartDataCommand, but its apply calls setReturnsChartData
     * instead.
     */
    inner class SetReturnsChartDataCommand internal constructor(val arc: ChartArc, val sign: String) : ViewCommand<RollingKpiView>("setReturnsChartData", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setReturnsChartData(arc, sign)
        }
    }

    /**
     * Each visibility change stays queued, and replay applies them all in call order.
     */
    inner class SetReturnRateVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<RollingKpiView>("setReturnRateVisible", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setReturnRateVisible(visible)
        }
    }

    /**
     * Routes only to setReturnRateTitle, never to setReturnsRateTitle.
     */
    inner class SetReturnRateTitleCommand internal constructor(val title: String) : ViewCommand<RollingKpiView>("setReturnRateTitle", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setReturnRateTitle(title)
        }
    }

    /**
     * Routes only to setReturnsRateTitle, kept apart from the return-rate title command.
     */
    inner class SetReturnsRateTitleCommand internal constructor(val title: String) : ViewCommand<RollingKpiView>("setReturnsRateTitle", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setReturnsRateTitle(title)
        }
    }

    /**
     * Every title call is appended, and the last one replayed is the title an attaching view ends
     * up showing.
     */
    inner class SetRollingSalesTitleCommand internal constructor(val title: String) : ViewCommand<RollingKpiView>("setRollingSalesTitle", AddToEndStrategy::class.java) {
        override fun apply(view: RollingKpiView) {
            view.setRollingSalesTitle(title)
        }
    }

}
