/*
 * Sits between the presenter and any attached views of the previous-week KPI screen, so presenter
 * calls survive views detaching and reattaching. Each override wraps its arguments in a command
 * and hands it to the command queue through beforeApply. It then forwards the call to every
 * attached view and calls afterApply. The strategy of each command decides what the queue keeps
 * for replay: AddToEndStrategy commands stay queued and are re-run on a view that attaches later,
 * while OneExecutionStateStrategy commands are dropped once applied. When no view is attached the
 * call is only queued, and it reaches the next view through the command's apply method.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import com.fendetix.retailapp.ui.dailySalesChart.DailySalesChartData

// Moxy resolves the view state class by this name
class `PreviousWeekKpiView$$State` : MvpViewState<PreviousWeekKpiView>(), PreviousWeekKpiView {

    /**
     * The command is queued before any view gets the call, so its strategy runs even when no view
     * is attached, and the title is replayed to views that attach later.
     */
    override fun setPreviousWeekSalesTitle(kpiName: String) {
        val command = SetPreviousWeekSalesTitleCommand(kpiName)
        mViewCommands.beforeApply(command)

        // afterApply runs only when at least one view received the call; with no view attached,
        // the command stays queued and unapplied until a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setPreviousWeekSalesTitle(kpiName)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Same pattern as setPreviousWeekSalesTitle, for the rolling daily sales panel title; with
     * AddToEndStrategy each call adds another queued command rather than replacing the previous
     * one.
     */
    override fun setLastThirtyDaysDailySalesTitle(kpiName: String) {
        val command = SetLastThirtyDaysDailySalesTitleCommand(kpiName)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setLastThirtyDaysDailySalesTitle(kpiName)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Chart data is queued with AddToEndStrategy, so every data set sent is kept and replayed in
     * order to a reattached view, and the last one ends up on screen.
     */
    override fun setPreviousWeekSalesChartData(data: ColumnChartData) {
        val command = SetPreviousWeekSalesChartDataCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setPreviousWeekSalesChartData(data)
            }

            mViewCommands.afterApply(command)
        }

    }

    override fun setRollingWeeklySalesChartData(data: DailySalesChartData) {
        val command = SetRollingWeeklySalesChartDataCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setRollingWeeklySalesChartData(data)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Comes from the shared KPI view contract; kpiType tells the view which panel's alert button
     * to update.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setHasAlertSettings(kpiType, hasAlertSettings)
            }

            mViewCommands.afterApply(command)
        }

    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setBackScrollEnabled(enabled)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Uses OneExecutionStateStrategy, so afterApply removes the command once the attached views
     * have run it: the alert screen opens once and does not reopen when a view reattaches. If no
     * view is attached, the command waits in the queue for the next one.
     */
    override fun showAlertScreen(arguments: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(arguments)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertScreen(arguments)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Also one-shot: the action overlay at centerX, centerY for kpiNumber is shown once and is not
     * replayed after a reattach.
     */
    override fun showEntityAction(
        centerX: Int,
        centerY: Int,
        kpiNumber: Int,
        settings: MenuOverlaySettings
    ) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showEntityAction(centerX, centerY, kpiNumber, settings)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Loading state is kept with AddToEndStrategy, so a reattached view replays each show and hide
     * in order; for example, true then false leaves the indicator hidden.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoadingIndicator(show)
            }

            mViewCommands.afterApply(command)
        }

    }

    /**
     * Each inner command stores the arguments of one call in JvmField fields and re-issues that
     * call in apply when the queue replays it to a view; the string is the command tag and the
     * class is its queue strategy.
     */
    inner class ShowLoadingIndicatorCommand(@JvmField val show: Boolean) :
        ViewCommand<PreviousWeekKpiView>(
            "showLoadingIndicator",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.showLoadingIndicator(show)
        }
    }

    inner class ShowEntityActionCommand(
        @JvmField val centerX: Int,
        @JvmField val centerY: Int,
        @JvmField val kpiNumber: Int,
        @JvmField val settings: MenuOverlaySettings
    ) : ViewCommand<PreviousWeekKpiView>(
        "showEntityAction",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Holds the alert arguments under the name alertArgs; apply passes them unchanged back to
     * showAlertScreen.
     */
    inner class ShowAlertScreenCommand(@JvmField val alertArgs: AlertSettingsArguments) :
        ViewCommand<PreviousWeekKpiView>(
            "showAlertScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    inner class SetBackScrollEnabledCommand(@JvmField val enabled: Boolean) :
        ViewCommand<PreviousWeekKpiView>(
            "setBackScrollEnabled",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    inner class SetHasAlertSettingsCommand(
        @JvmField val kpiType: KpiType,
        @JvmField val hasAlertSettings: Boolean
    ) : ViewCommand<PreviousWeekKpiView>(
        "setHasAlertSettings",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetRollingWeeklySalesChartDataCommand(@JvmField val data: DailySalesChartData) :
        ViewCommand<PreviousWeekKpiView>(
            "setRollingWeeklySalesChartData",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.setRollingWeeklySalesChartData(data)
        }
    }

    inner class SetPreviousWeekSalesChartDataCommand(@JvmField val data: ColumnChartData) :
        ViewCommand<PreviousWeekKpiView>(
            "setPreviousWeekSalesChartData",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.setPreviousWeekSalesChartData(data)
        }
    }

    inner class SetLastThirtyDaysDailySalesTitleCommand(@JvmField val kpiName: String) :
        ViewCommand<PreviousWeekKpiView>(
            "setLastThirtyDaysDailySalesTitle",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.setLastThirtyDaysDailySalesTitle(kpiName)
        }
    }

    inner class SetPreviousWeekSalesTitleCommand(@JvmField val kpiName: String) :
        ViewCommand<PreviousWeekKpiView>(
            "setPreviousWeekSalesTitle",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: PreviousWeekKpiView) {
            view.setPreviousWeekSalesTitle(kpiName)
        }
    }

}
