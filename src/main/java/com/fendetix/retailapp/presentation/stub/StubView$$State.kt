/*
 * Sits between StubPresenter and the attached StubView instances, recording each call as a command
 * and forwarding it to every view. Each method follows the same order: build the command, pass it
 * to mViewCommands.beforeApply, return early if no view is attached, call each view, then call
 * afterApply. The command classes keep the call arguments so the queue can replay them later.
 */
package com.fendetix.retailapp.presentation.stub

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `StubView$$State` : MvpViewState<StubView>(), StubView {

    override fun sendEmailToSupport() {
        val command = SendEmailToSupportCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so the command queued by beforeApply stays
        // there for a view that attaches later.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendEmailToSupport()
        }

        // afterApply runs only after every view has received the call. For one-execution commands
        // this is where the queue drops them, so an intent is not started again when a view
        // reattaches.
        mViewCommands.afterApply(command)
    }

    override fun makeCall(phoneStringResId: Int) {
        val command = MakeCallCommand(phoneStringResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.makeCall(phoneStringResId)
        }

        mViewCommands.afterApply(command)
    }

    override fun setStubMsg(stubMsgId: Int) {
        val command = SetStubMsgCommand(stubMsgId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setStubMsg(stubMsgId)
        }

        mViewCommands.afterApply(command)
    }

    override fun setStubTitle(stubTitleId: Int) {
        val command = SetStubTitleCommand(stubTitleId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setStubTitle(stubTitleId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This method comes from BaseView. With AddToEndStrategy every toggle is kept and replayed in
     * order, for example true then false.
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
     * AddToEndStrategy appends every call to the queue, and queued commands are replayed to views
     * attached later. OneExecutionStateStrategy commands are removed from the queue once applied.
     */
    inner class SendEmailToSupportCommand : ViewCommand<StubView>("sendEmailToSupport", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: StubView) {
            mvpView.sendEmailToSupport()
        }
    }

    /**
     * Keeping the resource id lets a replay open the same number.
     */
    inner class MakeCallCommand(val phoneStringResId: Int) : ViewCommand<StubView>("makeCall", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: StubView) {
            mvpView.makeCall(phoneStringResId)
        }
    }

    inner class SetStubMsgCommand(val stubMsgId: Int) : ViewCommand<StubView>("setStubMsg", AddToEndStrategy::class.java) {
        override fun apply(mvpView: StubView) {
            mvpView.setStubMsg(stubMsgId)
        }
    }

    inner class SetStubTitleCommand(val stubTitleId: Int) : ViewCommand<StubView>("setStubTitle", AddToEndStrategy::class.java) {
        override fun apply(mvpView: StubView) {
            mvpView.setStubTitle(stubTitleId)
        }
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<StubView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(mvpView: StubView) {
            mvpView.showLoadingIndicator(show)
        }
    }
}
