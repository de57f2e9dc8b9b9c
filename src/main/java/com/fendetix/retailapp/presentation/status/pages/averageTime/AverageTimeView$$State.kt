/*
 * Records every call made on an AverageTimeView so that a Moxy presenter can drive the screen
 * whether or not a view is attached. Each overridden method wraps its arguments in a matching
 * inner ViewCommand, passes it to mViewCommands.beforeApply, forwards the call to every view in
 * mViews and then calls afterApply. The strategy class given to each command decides what stays
 * queued. AddToEndStrategy commands pile up and are replayed in call order to a view that attaches
 * later. OneExecutionStateStrategy commands are dropped once they have been delivered.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType

/**
 * Implements AverageTimeView itself so the presenter can use this object as its view; the view
 * list mViews and the command queue mViewCommands come from MvpViewState.
 */
class `AverageTimeView$$State` : MvpViewState<AverageTimeView>(), AverageTimeView {
    /**
     * The command is queued before delivery, so a view that attaches later still gets it on
     * replay. Under AddToEndStrategy each call adds a new entry: calling with true and then false
     * keeps both, and a late view replays true and then false, ending with false.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here and skips afterApply; the command was
        // already queued by beforeApply, so it is delivered when a view attaches.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        // Calls each view directly with the method arguments instead of going through
        // command.apply; both paths call the same view method with the same values.
        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        // Lets the strategy react to the delivery; this runs only when at least one view received
        // the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the flag for replay; the string passed to ViewCommand is this command's tag in the
     * queue.
     */
    inner class ShowLoadingIndicatorCommand internal constructor(val show: Boolean) :
        ViewCommand<AverageTimeView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        /**
         * Runs when the queue is replayed to a newly attached view.
         */
        override fun apply(view: AverageTimeView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so the request is delivered once. If a view is attached,
     * afterApply removes it and a later reattach does not repeat it; if none is attached, it waits
     * in the queue for the first view.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores centerX, centerY, kpiNumber and settings exactly as passed, so delayed delivery uses
     * the same values as the original call.
     */
    inner class ShowEntityActionCommand internal constructor(
        val centerX: Int,
        val centerY: Int,
        val kpiNumber: Int,
        val settings: MenuOverlaySettings
    )
        : ViewCommand<AverageTimeView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AverageTimeView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Also one-shot: after an attached view has received it, a view that attaches later does not
     * get it replayed.
     */
    override fun showAlertScreen(arguments: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(arguments)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertScreen(arguments)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the argument as alertArgs, and apply passes it back unchanged.
     */
    inner class ShowAlertScreenCommand internal constructor(val alertArgs: AlertSettingsArguments) :
        ViewCommand<AverageTimeView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AverageTimeView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * Every toggle is queued, so a replay runs them in call order and the value from the last call
     * is the one that remains.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetBackScrollEnabledCommand internal constructor(val enabled: Boolean)
        : ViewCommand<AverageTimeView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: AverageTimeView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * Each call is queued with its kpiType, so a replay sets the flag for every type in call
     * order, and a later call for the same type overrides an earlier one.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetHasAlertSettingsCommand internal constructor(val kpiType: KpiType, val hasAlertSettings: Boolean) :
        ViewCommand<AverageTimeView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: AverageTimeView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    /**
     * The four show...Data methods share one signature and each has its own command class; all use
     * AddToEndStrategy, so every update is replayed to a later view in the order it was made.
     */
    override fun showAverageTimeCriticData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val command = ShowAverageTimeCriticDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAverageTimeCriticData(yellowArc, blueArc, topValue, bottomValue)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAverageTimeCriticDataCommand internal constructor(
        val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String
    )
        : ViewCommand<AverageTimeView>("showAverageTimeCriticData", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.showAverageTimeCriticData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    /**
     * Same pattern as the critic data method, recorded under its own tag.
     */
    override fun showAverageTimeUrgentData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val command = ShowAverageTimeUrgentDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAverageTimeUrgentData(yellowArc, blueArc, topValue, bottomValue)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAverageTimeUrgentDataCommand internal constructor(
        val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String
    )
        : ViewCommand<AverageTimeView>("showAverageTimeUrgentData", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.showAverageTimeUrgentData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    /**
     * Same pattern again; a replay keeps the order of these calls relative to the other three data
     * methods.
     */
    override fun showAverageTimeDelayedData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val command = ShowAverageTimeDelayedDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAverageTimeDelayedData(yellowArc, blueArc, topValue, bottomValue)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAverageTimeDelayedDataCommand internal constructor(
        val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String
    )
        : ViewCommand<AverageTimeView>("showAverageTimeDelayedData", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.showAverageTimeDelayedData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    /**
     * The fourth data method, queued and delivered like the other three.
     */
    override fun showAverageTimeOneTimeData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val command = ShowAverageTimeOneTimeDataCommand(yellowArc, blueArc, topValue, bottomValue)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAverageTimeOneTimeData(yellowArc, blueArc, topValue, bottomValue)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAverageTimeOneTimeDataCommand internal constructor(
        val yellowArc: Int, val blueArc: Int, val topValue: String, val bottomValue: String
    )
        : ViewCommand<AverageTimeView>("showAverageTimeOneTimeData", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.showAverageTimeOneTimeData(yellowArc, blueArc, topValue, bottomValue)
        }
    }

    /**
     * Queued with AddToEndStrategy like showContent, and neither removes the other, so after
     * showErrorMsg and then showContent a new view replays both in that order.
     */
    override fun showErrorMsg() {
        val command = ShowErrorMsgCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorMsg()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so every instance is alike, but the queue still keeps one entry per
     * call.
     */
    inner class ShowErrorMsgCommand internal constructor() : ViewCommand<AverageTimeView>("showErrorMsg", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.showErrorMsg()
        }
    }

    /**
     * Whichever of showContent and showErrorMsg was called last is also replayed last.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showContent()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowContentCommand internal constructor() : ViewCommand<AverageTimeView>("showContent", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.showContent()
        }
    }

    /**
     * The four title setters follow one pattern: each wraps the string in its own AddToEndStrategy
     * command.
     */
    override fun setCriticTitle(value: String) {
        val command = SetCriticTitleCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCriticTitle(value)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetCriticTitleCommand internal constructor(val value: String) :
        ViewCommand<AverageTimeView>("setCriticTitle", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.setCriticTitle(value)
        }
    }

    /**
     * Repeated calls each stay queued, so a late view receives every value and ends with the
     * newest.
     */
    override fun setUrgentTitle(value: String) {
        val command = SetUrgentTitleCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setUrgentTitle(value)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetUrgentTitleCommand internal constructor(val value: String) :
        ViewCommand<AverageTimeView>("setUrgentTitle", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.setUrgentTitle(value)
        }
    }

    /**
     * Same queue-then-deliver pattern as the other title setters.
     */
    override fun setDelayedTitle(value: String) {
        val command = SetDelayedTitleCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDelayedTitle(value)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetDelayedTitleCommand internal constructor(val value: String) :
        ViewCommand<AverageTimeView>("setDelayedTitle", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.setDelayedTitle(value)
        }
    }

    /**
     * Same pattern; the value is replayed exactly as passed.
     */
    override fun setOnTimeTitle(value: String) {
        val command = SetOnTimeTitleCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setOnTimeTitle(value)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetOnTimeTitleCommand internal constructor(val value: String) :
        ViewCommand<AverageTimeView>("setOnTimeTitle", AddToEndStrategy::class.java) {

        override fun apply(view: AverageTimeView) {
            view.setOnTimeTitle(value)
        }
    }

    /**
     * The last of the label setters, queued with AddToEndStrategy like the titles.
     */
    override fun setChartsBottomSign(value: String) {
        val command = SetChartsBottomSignCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setChartsBottomSign(value)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetChartsBottomSignCommand internal constructor(val value: String) :
        ViewCommand<AverageTimeView>("setChartsBottomSign", AddToEndStrategy::class.java) {

        /**
         * Replays the stored value to a view that attaches after the call.
         */
        override fun apply(view: AverageTimeView) {
            view.setChartsBottomSign(value)
        }
    }
}
