/*
 * Records every ScoreView call as a command and passes it to each attached view, so a view that
 * attaches later, or attaches again, gets the calls again in order. Each public method wraps its
 * arguments in a matching inner command class, queues it with beforeApply, applies it to the
 * current views, then lets afterApply trim the queue. The strategy named by each command decides
 * what stays queued: display setters pile up, while the alert screen and the entity action menu
 * run once.
 */
package com.fendetix.retailapp.presentation.overview.score

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData

/**
 * Covers both the score setters and the BaseKpiView calls (alert settings flag, back scroll, alert
 * screen, entity action, loading indicator), so every view call from the presenter goes through
 * this queue.
 */
class `ScoreView$$State` : MvpViewState<ScoreView>(), ScoreView {
    /**
     * Queue first, then apply: with AddToEndStrategy the command stays queued after it runs, so
     * calling with "A" and then "B" leaves both queued, and a newly attached view replays A then
     * B, ending on B.
     */
    override fun setTopTitle(title: String) {
        val command = SetTopTitleCommand(title)
        mViewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so the command stays queued
        // and is delivered when a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTopTitle(title)
        }
        // Reached only when views got the call; for one-shot strategies this is where the command
        // leaves the queue.
        mViewCommands.afterApply(command)
    }

    override fun setBottomTitle(title: String) {
        val command = SetBottomTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setBottomTitle(title)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The show flag travels in the same command as the three strings, so a replay restores the
     * top-left group and its visibility together.
     */
    override fun setTopLeftValues(title: String, value1: String, value2: String, show: Boolean) {
        val command = SetTopLeftValuesCommand(title, value1, value2, show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTopLeftValues(title, value1, value2, show)
        }
        mViewCommands.afterApply(command)
    }

    override fun setTopRightValues(title: String, value1: String, value2: String) {
        val command = SetTopRightValuesCommand(title, value1, value2)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTopRightValues(title, value1, value2)
        }
        mViewCommands.afterApply(command)
    }

    override fun setCircleChartData(value: Double) {
        val command = SetCircleChartDataCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setCircleChartData(value)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command holds the same data instance, not a copy, so a replay sees the object as it is
     * at replay time.
     */
    override fun setTicketThirtyDaysChartData(data: TicketThirtyDaysChartData) {
        val command = SetTicketThirtyDaysChartDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTicketThirtyDaysChartData(data)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each call is queued with its own kpiType, so flags set for several KPI types are all
     * restored on replay.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
        mViewCommands.afterApply(command)
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Its command uses OneExecutionStateStrategy: with a view attached the alert screen opens once
     * and the command is dropped; with no view it waits and opens on the next attach.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Handled once, like showAlertScreen: the menu position (centerX, centerY), kpiNumber and
     * settings are delivered a single time and not replayed on later attaches.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Every show or hide call stays queued, so a replay runs them in sequence and ends on the
     * latest value.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * The tag string matches the view method name; the strategy class given here decides how this
     * command sits in the queue.
     */
    inner class ShowLoadingIndicatorCommand(
            val show: Boolean) : ViewCommand<ScoreView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Removed from the queue after it is first applied to a view.
     */
    inner class ShowEntityActionCommand(
            val centerX: Int,
            val centerY: Int,
            val kpiNumber: Int,
            val settings: MenuOverlaySettings
    ) : ViewCommand<ScoreView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    inner class ShowAlertScreenCommand(
            val alertArgs: AlertSettingsArguments
    ) : ViewCommand<ScoreView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.showAlertScreen(alertArgs)
        }
    }

    inner class SetBackScrollEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<ScoreView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    inner class SetHasAlertSettingsCommand(
            val kpiType: KpiType,
            val hasAlertSettings: Boolean
    ) : ViewCommand<ScoreView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }


    inner class SetTicketThirtyDaysChartDataCommand(
            val data: TicketThirtyDaysChartData
    ) : ViewCommand<ScoreView>("setTicketThirtyDaysChartData", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setTicketThirtyDaysChartData(data)
        }
    }

    inner class SetCircleChartDataCommand(
            val value: Double
    ) : ViewCommand<ScoreView>("setCircleChartData", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setCircleChartData(value)
        }
    }

    inner class SetTopRightValuesCommand(
            val title: String,
            val value1: String,
            val value2: String
    ) : ViewCommand<ScoreView>("setTopRightValues", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setTopRightValues(title, value1, value2)
        }
    }

    inner class SetTopLeftValuesCommand(
            val title: String,
            val value1: String,
            val value2: String,
            val show: Boolean
    ) : ViewCommand<ScoreView>("setTopLeftValues", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setTopLeftValues(title, value1, value2, show)
        }
    }

    inner class SetBottomTitleCommand(
            val title: String
    ) : ViewCommand<ScoreView>("setBottomTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setBottomTitle(title)
        }
    }

    inner class SetTopTitleCommand(
            val title: String
    ) : ViewCommand<ScoreView>("setTopTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ScoreView) {
            view.setTopTitle(title)
        }
    }

}
