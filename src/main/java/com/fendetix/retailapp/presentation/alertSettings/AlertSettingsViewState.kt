/*
 * Records every AlertSettingsView call as a ViewCommand and forwards it to the attached views.
 * Each override builds the command, lets mViewCommands.beforeApply queue it under its strategy,
 * returns if no view is attached, and otherwise calls each view and then afterApply. The inner
 * command classes keep the call's arguments so the call can run again on a view that attaches
 * later. The setters and showLoadingIndicator use AddToEndStrategy and are replayed; showMessage
 * and closeScreen use OneExecutionStateStrategy and run once.
 */
package com.fendetix.retailapp.presentation.alertSettings

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter calls this object as if it were the view. It keeps the command history in
 * mViewCommands and the attached views in mViews, both inherited from MvpViewState.
 */
class `AlertSettingsView$$State` :
        MvpViewState<AlertSettingsView>(), AlertSettingsView {


    override fun setKpiCurrentValue(kpiCurrentValue: String) {
        val command = SetKpiCurrentValueCommand(kpiCurrentValue)
        // The command is queued before the check for views, so it is kept and can be replayed even
        // when nothing is attached.
        mViewCommands.beforeApply(command)
        // afterApply is where a strategy may drop a command that has run. Returning early skips it
        // and leaves the command queued for the next attach.
        if (mViews == null || mViews.isEmpty()) return

        // Attached views are called directly here; a command's apply is used only when the queue
        // is replayed.
        for (view in mViews) {
            view.setKpiCurrentValue(kpiCurrentValue)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAlertSettingsTitle(alertSettingsTitle: String) {
        val command = SetAlertSettingsTitleCommand(alertSettingsTitle)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setAlertSettingsTitle(alertSettingsTitle)
        }

        mViewCommands.afterApply(command)
    }

    override fun setDeleteBtnVisible(visible: Boolean) {
        val command = SetDeleteBtnVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setDeleteBtnVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAlertType(typePosition: Int) {
        val command = SetAlertTypeCommand(typePosition)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setAlertType(typePosition)
        }

        mViewCommands.afterApply(command)
    }

    override fun setAlertValue(value: String) {
        val command = SetAlertValueCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setAlertValue(value)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: with no view attached, the message stays queued and is shown once when a view
     * attaches. With a view attached, it is shown now and afterApply removes it, so a later
     * reattach does not show it again.
     */
    override fun showMessage(msgResId: Int) {
        val command = ShowMessageCommand(msgResId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(msgResId)
        }

        mViewCommands.afterApply(command)
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.closeScreen()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: calls with true and then false both stay queued under AddToEndStrategy. A
     * reattached view therefore replays both in order and ends with show = false.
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
     * Keeps the flag so the call can be repeated on a later view; the string tag is the method
     * name.
     */
    inner class ShowLoadingIndicatorCommand internal constructor(val show: Boolean) :
            ViewCommand<AlertSettingsView>(
                    "showLoadingIndicator",
                    AddToEndStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.showLoadingIndicator(show)
        }
    }


    /**
     * Takes no arguments; its strategy lets it run once and then leave the queue.
     */
    inner class CloseScreenCommand internal constructor() :
            ViewCommand<AlertSettingsView>(
                    "closeScreen",
                    OneExecutionStateStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.closeScreen()
        }
    }

    inner class ShowMessageCommand internal constructor(val msgResId: Int) :
            ViewCommand<AlertSettingsView>(
                    "showMessage",
                    OneExecutionStateStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.showMessage(msgResId)
        }
    }

    inner class SetAlertValueCommand internal constructor(val value: String) :
            ViewCommand<AlertSettingsView>(
                    "setAlertValue",
                    AddToEndStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.setAlertValue(value)
        }
    }

    inner class SetAlertTypeCommand internal constructor(val typePosition: Int) :
            ViewCommand<AlertSettingsView>(
                    "setAlertType",
                    AddToEndStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.setAlertType(typePosition)
        }
    }

    inner class SetDeleteBtnVisibleCommand internal constructor(val visible: Boolean) :
            ViewCommand<AlertSettingsView>(
                    "setDeleteBtnVisible",
                    AddToEndStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.setDeleteBtnVisible(visible)
        }
    }

    inner class SetAlertSettingsTitleCommand internal constructor(val alertSettingsTitle: String) :
            ViewCommand<AlertSettingsView>(
                    "setAlertSettingsTitle",
                    AddToEndStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.setAlertSettingsTitle(alertSettingsTitle)
        }
    }

    /**
     * Each Set…Command here has the same shape: one stored argument, AddToEndStrategy, and an
     * apply that forwards to the matching view method.
     */
    inner class SetKpiCurrentValueCommand internal constructor(val kpiCurrentValue: String) :
            ViewCommand<AlertSettingsView>(
                    "setKpiCurrentValue",
                    AddToEndStrategy::class.java
            ) {

        override fun apply(view: AlertSettingsView) {
            view.setKpiCurrentValue(kpiCurrentValue)
        }
    }
}
