/*
 * Sits between the presenter and its views. Each view call becomes a command that is recorded in
 * the command queue and then delivered to every attached view. Both commands use AddToEndStrategy,
 * so calls are kept in order and replayed to a view that attaches later.
 */
package com.fendetix.retailapp.presentation.screenReordering

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.fendetix.retailapp.presentation.screenReordering.adapters.ScreenReorderingListItem

class `ScreenReorderingView$$State` : MvpViewState<ScreenReorderingView>(), ScreenReorderingView {

    /* --------------------------------------- ScreenReorderingView Implementation -------------------------------------------------- */

    //overrides all methods from BaseView
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        // If no view is attached, the command stays queued but is not delivered, and afterApply is
        // skipped. It is replayed when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun setPagesData(data: List<ScreenReorderingListItem>) {
        val command = SetPagesDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPagesData(data)
        }

        mViewCommands.afterApply(command)
    }

    /* --------------------------------------------- Commands -------------------------------------------------------- */

    //show loading indicator
    inner class ShowLoadingIndicatorCommand internal constructor(val show: Boolean) : ViewCommand<ScreenReorderingView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        /**
         * Runs when a queued call is replayed, using the recorded flag value.
         */
        override fun apply(view: ScreenReorderingView) {
            view.showLoadingIndicator(show)
        }
    }

    // set pages data command
    inner class SetPagesDataCommand internal constructor(val data: List<ScreenReorderingListItem>) : ViewCommand<ScreenReorderingView>("setPagesData", AddToEndStrategy::class.java) {

        /**
         * Runs when a queued call is replayed, passing the same list instance that was recorded.
         */
        override fun apply(view: ScreenReorderingView) {
            view.setPagesData(data)
        }
    }

}
