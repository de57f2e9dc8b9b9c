/*
 * Sends each call the presenter makes on a CompleteAnswersLevelView to every attached view, and
 * keeps a history of those calls so a view attached later gets them replayed. Each override wraps
 * its arguments in the matching inner ViewCommand and passes it to mViewCommands.beforeApply so
 * its strategy can queue it. It then calls the same method directly on each view and finishes with
 * afterApply. Commands using AddToEndStrategy stay queued and replay in call order. The two using
 * OneExecutionStateStrategy are dropped once delivered.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType

// Moxy view state: records each command and replays it on the attached views.
class `CompleteAnswersLevelView$$State` : MvpViewState<CompleteAnswersLevelView>(), CompleteAnswersLevelView {
    /**
     * beforeApply runs before the view check so the command is queued even when no view is
     * attached; a view that attaches afterwards then receives it through replay.
     */
    override fun showErrorMsg() {
        val command = ShowErrorMsgCommand()
        mViewCommands.beforeApply(command)
        // The early return skips afterApply, so a one-shot command stays queued until a view
        // attaches instead of being discarded undelivered.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorMsg()
        }
        // afterApply comes only after every view has been called; this is where
        // OneExecutionStateStrategy removes its command, while AddToEndStrategy leaves the queue
        // unchanged.
        mViewCommands.afterApply(command)
    }


    /**
     * Both showContent and showErrorMsg append to the queue, so alternating them keeps every
     * entry; on replay a view gets them in the original order and the later call runs last.
     */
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
     * The counts and their preformatted strings are frozen into the command at call time, so a
     * replay shows the values from when this was called, not current ones.
     */
    override fun showTopData(answerTotal: Int, answerGlobalTotal: Int, answerTotalStr: String, answerGlobalTotalStr: String) {
        val command = ShowTopDataCommand(answerTotal, answerGlobalTotal, answerTotalStr, answerGlobalTotalStr)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTopData(answerTotal, answerGlobalTotal, answerTotalStr, answerGlobalTotalStr)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * ShowBottomDataCommand keeps the list reference it is given without copying it, so changing
     * that list after this call changes what a later replay passes to the view.
     */
    override fun showBottomData(answerRankingStr: String, answerMaxRankStr: List<String>) {
        val command = ShowBottomDataCommand(answerRankingStr, answerMaxRankStr)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showBottomData(answerRankingStr, answerMaxRankStr)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Every call adds a new queue entry: calling setTopTitle three times replays all three titles
     * in order, leaving the third one set.
     */
    override fun setTopTitle(value: String) {
        val command = SetTopTitleCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTopTitle(value)
        }
        mViewCommands.afterApply(command)
    }

    override fun setTopChartSign(value: String) {
        val command = SetTopChartSignCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTopChartSign(value)
        }
        mViewCommands.afterApply(command)
    }

    override fun setBottomChartSign(value: String) {
        val command = SetBottomChartSignCommand(value)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setBottomChartSign(value)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Entries for different kpiType values accumulate side by side, and each is replayed in the
     * order it was made.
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

    /**
     * Replayed with the value from each call in turn, so a reattached view ends with the last
     * enabled state passed here.
     */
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
     * A one-shot command: delivered once to the views present now, or, if none are attached, held
     * until the next view attaches and then removed, so reattaching never reopens the alert
     * screen.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Also one-shot; the centre coordinates captured here are the ones used even if delivery is
     * delayed until a view attaches.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Shown and hidden calls both stay queued, so a reattached view replays true then false and
     * finishes with the indicator in the last requested state.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty())
            return
        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command replays exactly one view method with the arguments captured in its
     * constructor; the string passed to ViewCommand is its tag and the class reference picks the
     * queuing strategy.
     */
    inner class ShowErrorMsgCommand : ViewCommand<CompleteAnswersLevelView>("showErrorMsg", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.showErrorMsg()
        }
    }

    inner class ShowContentCommand : ViewCommand<CompleteAnswersLevelView>("showContent", AddToEndStrategy::class.java)  {
        override fun apply(view: CompleteAnswersLevelView) {
            view.showContent()
        }
    }

    inner class ShowTopDataCommand(val answerTotal: Int, val answerGlobalTotal: Int, val answerTotalStr: String, val answerGlobalTotalStr: String) : ViewCommand<CompleteAnswersLevelView>("showTopData", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.showTopData(answerTotal, answerGlobalTotal, answerTotalStr, answerGlobalTotalStr)
        }
    }

    inner class ShowBottomDataCommand(val answerRankingStr: String, val answerMaxRankStr: List<String>) : ViewCommand<CompleteAnswersLevelView>("showBottomData", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.showBottomData(answerRankingStr, answerMaxRankStr)
        }
    }

    inner class SetTopTitleCommand(val value: String) : ViewCommand<CompleteAnswersLevelView>("setTopTitle", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.setTopTitle(value)
        }
    }

    inner class SetTopChartSignCommand(val value: String) : ViewCommand<CompleteAnswersLevelView>("setTopChartSign", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.setTopChartSign(value)
        }
    }

    inner class SetBottomChartSignCommand(val value: String) : ViewCommand<CompleteAnswersLevelView>("setBottomChartSign", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.setBottomChartSign(value)
        }
    }

    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) : ViewCommand<CompleteAnswersLevelView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) : ViewCommand<CompleteAnswersLevelView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * OneExecutionStateStrategy marks this as an event rather than state, so it is not part of the
     * history a newly attached view receives once delivered.
     */
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) : ViewCommand<CompleteAnswersLevelView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.showAlertScreen(alertArgs)
        }
    }

    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) : ViewCommand<CompleteAnswersLevelView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Uses AddToEndStrategy like the content commands, unlike the alert and entity-action events
     * above it.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<CompleteAnswersLevelView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: CompleteAnswersLevelView) {
            view.showLoadingIndicator(show)
        }
    }
}
