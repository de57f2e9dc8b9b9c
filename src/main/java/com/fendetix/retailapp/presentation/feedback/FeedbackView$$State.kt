/*
 * Stands between FeedbackPresenter and the attached FeedbackViews: every view method wraps the
 * call in a command, registers it with the command queue, and forwards the call to each attached
 * view. Every command uses AddToEndStrategy, so it is appended to the queue and replayed through
 * its apply method when a view attaches later, such as after a rotation. Each method follows the
 * same order of beforeApply, then forwarding, then afterApply.
 */
package com.fendetix.retailapp.presentation.feedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {

    /**
     * There is one command class per view method, and its name string identifies that method.
     */
    inner class ShowFeedbackEmptyMsgCommand :
        ViewCommand<FeedbackView>("showFeedbackEmptyMsg", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showFeedbackEmptyMsg()
        }
    }

    override fun showFeedbackEmptyMsg() {
        val command = ShowFeedbackEmptyMsgCommand()
        mViewCommands.beforeApply(command)
        // With no view attached the call stops here; the command is already queued by beforeApply
        // and reaches the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Attached views are called directly, not through command.apply.
        for (view in mViews) {
            view.showFeedbackEmptyMsg()
        }

        // afterApply is reached only when at least one view was called.
        mViewCommands.afterApply(command)
    }

    inner class ShowFeedbackSubmittedMsgCommand :
        ViewCommand<FeedbackView>("showFeedbackSubmittedMsg", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showFeedbackSubmittedMsg()
        }
    }

    override fun showFeedbackSubmittedMsg() {
        val command = ShowFeedbackSubmittedMsgCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showFeedbackSubmittedMsg()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowCantSubmitFeedbackMsgCommand :
        ViewCommand<FeedbackView>("showCantSubmitFeedbackMsg", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showCantSubmitFeedbackMsg()
        }
    }

    override fun showCantSubmitFeedbackMsg() {
        val command = ShowCantSubmitFeedbackMsgCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCantSubmitFeedbackMsg()
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearFormCommand :
        ViewCommand<FeedbackView>("clearForm", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.clearForm()
        }
    }

    override fun clearForm() {
        val command = ClearFormCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearForm()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The flag is stored in the command so a replay repeats the same show or hide request.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<FeedbackView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * Follows the same pattern as the methods above, with the flag passed through to each view.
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
}
