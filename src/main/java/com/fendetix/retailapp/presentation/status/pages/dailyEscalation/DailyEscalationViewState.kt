/*
 * Keeps each call made on the daily escalation view as a command object and passes it to every
 * attached view, so a view that attaches later can be brought up to date by replaying the stored
 * commands. Every override works in the same order: build the command, call
 * mViewCommands.beforeApply, return if no view is attached, call the same method on each view,
 * then call afterApply. Each inner command class stores the call's arguments and makes the same
 * call again in apply. The strategy class given to a command decides whether it stays stored or is
 * removed after it has run.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType

// Состояние вида Moxy: сохраняет команды и применяет их к привязанным видам
class `DailyEscalationView$$State` : MvpViewState<DailyEscalationView>(), DailyEscalationView {

    /**
     * beforeApply comes first so the command is stored even when no view is attached. For example,
     * if chart data arrives while the screen is detached, the call is kept and applied when a view
     * attaches.
     */
    override fun showDailyEscalationsCriticData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {

        val command = ShowDailyEscalationsCriticDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)

        // With no view attached there is nothing to update. afterApply is skipped, so the stored
        // command is still there to be replayed later.
        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDailyEscalationsCriticData(yellowArc, blueArc, topValue, bottomValue)
        }

        // afterApply runs only after every attached view has handled the call. AddToEndStrategy
        // leaves the stored command in place, while OneExecutionStateStrategy removes it at this
        // point.
        mViewCommands.afterApply(command)
    }

    /**
     * Same order as the critic data method; only the command type and the view method differ.
     */
    override fun showDailyEscalationsUrgentData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val command = ShowDailyEscalationsUrgentDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDailyEscalationsUrgentData(yellowArc, blueArc, topValue, bottomValue)
        }

        mViewCommands.afterApply(command)
    }

    override fun showDailyEscalationsDelayedData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val command = ShowDailyEscalationsDelayedDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDailyEscalationsDelayedData(yellowArc, blueArc, topValue, bottomValue)
        }

        mViewCommands.afterApply(command)
    }

    override fun showDailyEscalationsOneTimeData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val command = ShowDailyEscalationsOneTimeDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDailyEscalationsOneTimeData(yellowArc, blueArc, topValue, bottomValue)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showErrorMsg and showContent are both stored with AddToEndStrategy, so a view that attaches
     * later replays every switch in order. Calls of error, content, error replay as three calls
     * and end on the error message.
     */
    override fun showErrorMsg() {
        val command = ShowErrorMsgCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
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

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showContent()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The bottom sign is one string for all charts. Each call adds another command, so a later
     * view receives every value in turn and keeps the last one.
     */
    override fun setChartsBottomSign(value: String) {
        val command = SetChartsBottomSignCommand(value)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setChartsBottomSign(value)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each of the four title setters stores its own command, so setting one row's title never
     * replaces the stored title of another row.
     */
    override fun setCriticTitle(value: String) {
        val command = SetCriticTitleCommand(value)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCriticTitle(value)
        }

        mViewCommands.afterApply(command)
    }

    override fun setUrgentTitle(value: String) {
        val command = SetUrgentTitleCommand(value)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUrgentTitle(value)
        }

        mViewCommands.afterApply(command)
    }

    override fun setDelayedTitle(value: String) {
        val command = SetDelayedTitleCommand(value)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDelayedTitle(value)
        }

        mViewCommands.afterApply(command)
    }

    override fun setOnTimeTitle(value: String) {
        val command = SetOnTimeTitleCommand(value)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setOnTimeTitle(value)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * setHasAlertSettings and the four overrides after it come from the interfaces above
     * DailyEscalationView. They follow the same store-then-dispatch order as the screen's own
     * methods.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand (kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(command)
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand (enabled)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The alert screen command uses OneExecutionStateStrategy. Once it has reached a view it is
     * removed, so a view that attaches afterwards does not open the alert screen again.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand (alertArgs)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * centerX, centerY, kpiNumber and settings are passed to the views unchanged; no check on
     * their values happens here.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand (centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every loading toggle is kept. Calls of true, false, true replay as three calls on a view
     * that attaches later, and the indicator ends up shown.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand (show)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    //region ViewCommands

    inner class ShowLoadingIndicatorCommand(val show: Boolean)
        : ViewCommand<DailyEscalationView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        /**
         * apply is what replays a stored command. It repeats the original call with the saved
         * argument on the single view it is given.
         */
        override fun apply(view: DailyEscalationView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Stored with OneExecutionStateStrategy, so the entity action reaches a view once. If no view
     * is attached, it waits and is applied when one attaches.
     */
    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings )
        : ViewCommand<DailyEscalationView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * alertArgs is held as given and handed to the view unchanged when the command is applied.
     */
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments)
        : ViewCommand<DailyEscalationView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * With AddToEndStrategy every enabled value is kept, and replay ends with the most recent one.
     */
    inner class SetBackScrollEnabledCommand(val enabled: Boolean)
        : ViewCommand<DailyEscalationView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * kpiType and hasAlertSettings are stored together, so a replayed call pairs each flag with
     * the KPI it was set for.
     */
    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean)
        : ViewCommand<DailyEscalationView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }


    /**
     * The title commands each carry one string. Because each is stored with AddToEndStrategy,
     * repeated calls add more entries rather than replacing earlier ones.
     */
    inner class SetOnTimeTitleCommand(val value: String)
        : ViewCommand<DailyEscalationView>("setOnTimeTitle", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.setOnTimeTitle(value)
        }
    }

    inner class SetDelayedTitleCommand(val value: String)
        : ViewCommand<DailyEscalationView>("setDelayedTitle", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.setDelayedTitle(value)
        }
    }

    inner class SetUrgentTitleCommand(val value: String)
        : ViewCommand<DailyEscalationView>("setUrgentTitle", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.setUrgentTitle(value)
        }
    }

    inner class SetCriticTitleCommand(val value: String)
        : ViewCommand<DailyEscalationView>("setCriticTitle", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.setCriticTitle(value)
        }
    }

    /**
     * Holds the bottom sign string until the command is applied to a view.
     */
    inner class SetChartsBottomSignCommand(val value: String)
        : ViewCommand<DailyEscalationView>("setChartsBottomSign", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.setChartsBottomSign(value)
        }
    }

    /**
     * The four chart data commands keep the arc integers and both strings exactly as passed;
     * nothing here limits or converts them.
     */
    inner class ShowDailyEscalationsCriticDataCommand(val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String)
        : ViewCommand<DailyEscalationView>("showDailyEscalationsCriticData", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showDailyEscalationsCriticData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    inner class ShowDailyEscalationsUrgentDataCommand(val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String)
        : ViewCommand<DailyEscalationView>("showDailyEscalationsUrgentData", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showDailyEscalationsUrgentData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    inner class ShowDailyEscalationsDelayedDataCommand(val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String)
        : ViewCommand<DailyEscalationView>("showDailyEscalationsDelayedData", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showDailyEscalationsDelayedData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    inner class ShowDailyEscalationsOneTimeDataCommand(val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String)
        : ViewCommand<DailyEscalationView>("showDailyEscalationsOneTimeData", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showDailyEscalationsOneTimeData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    /**
     * Has no fields, because the call takes no arguments. Replaying it only calls showErrorMsg
     * again.
     */
    inner class ShowErrorMsgCommand
        : ViewCommand<DailyEscalationView>("showErrorMsg", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showErrorMsg()
        }
    }

    /**
     * Like the error command, this holds nothing and calls showContent again on each replay.
     */
    inner class ShowContentCommand
        : ViewCommand<DailyEscalationView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(view: DailyEscalationView) {
            view.showContent()
        }
    }

//endregion
}
