/*
 * Implements ReportHistoryView so the presenter can call it whether or not a view is attached.
 * Every method follows the same path. It builds a command, passes it to mViewCommands.beforeApply,
 * forwards the call to each attached view, then calls afterApply. With no view attached it returns
 * right after beforeApply, so the command waits in the queue for the next attach.
 */
package com.fendetix.retailapp.presentation.reportHistory

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.reportHistory.adapters.ReportHistoryItem

/**
 * Each call is wrapped in a command and queued before it is delivered. AddToEndStrategy commands
 * stay in the queue, so a view that attaches later gets them replayed in their original order;
 * closing the screen runs once.
 */
class `ReportHistoryView$$State` : MvpViewState<ReportHistoryView>(), ReportHistoryView {

    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        // The command is queued before the attachment check, so the call is kept even when no view
        // is present yet.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the strategy's
        // after-delivery step runs only when the command is replayed later.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This command is kept in the queue under AddToEndStrategy, so each show value sent is
     * replayed, and a re-attached view ends on the last value.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<ReportHistoryView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: ReportHistoryView) {
            view.showLoadingIndicator(show)
        }
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeScreen()
        }

        // Under OneExecutionStateStrategy, afterApply removes the command once it has been
        // delivered, so a view that attaches later does not close again.
        mViewCommands.afterApply(command)
    }

    inner class CloseScreenCommand :
        ViewCommand<ReportHistoryView>("closeScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ReportHistoryView) {
            view.closeScreen()
        }
    }

    override fun notifyReportSelected(reportDate: String) {
        val command = NotifyReportSelectedCommand(reportDate)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.notifyReportSelected(reportDate)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the close commands, this one stays queued, so every view that attaches later receives
     * the selected date again.
     */
    inner class NotifyReportSelectedCommand(val reportDate: String) :
        ViewCommand<ReportHistoryView>("notifyReportSelected", AddToEndStrategy::class.java) {

        override fun apply(view: ReportHistoryView) {
            view.notifyReportSelected(reportDate)
        }
    }

    override fun showReportsHistory(reports: List<ReportHistoryItem>) {
        val command = ShowReportsHistoryCommand(reports)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReportsHistory(reports)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This holds the same list reference that was passed to showReportsHistory, and replay hands
     * that list to each newly attached view.
     */
    inner class ShowReportsHistoryCommand(val reports: List<ReportHistoryItem>) :
        ViewCommand<ReportHistoryView>("showReportsHistory", AddToEndStrategy::class.java) {

        override fun apply(view: ReportHistoryView) {
            view.showReportsHistory(reports)
        }
    }

    override fun closeWithError() {
        val command = CloseWithErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeWithError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is a one-shot command like CloseScreenCommand. If no view is attached, it waits for the
     * next attach and is dropped after that delivery.
     */
    inner class CloseWithErrorCommand : ViewCommand<ReportHistoryView>("closeWithError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ReportHistoryView) {
            view.closeWithError()
        }
    }
}
