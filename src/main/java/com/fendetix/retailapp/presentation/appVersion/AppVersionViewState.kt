/*
 * Stands between the presenter and any attached AppVersionView: each call is wrapped in a command,
 * recorded in the command queue, and forwarded to every currently attached view, so a view that
 * attaches later can have the recorded commands replayed.
 */
package com.fendetix.retailapp.presentation.appVersion

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `AppVersionView$$State` : MvpViewState<AppVersionView>() , AppVersionView {

    override fun showAppVerion(appVersion: String) {
        val command = ShowAppVerionCommand(appVersion)
        // The command is recorded before the views are checked, so it is kept for replay even when
        // no view is attached yet.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppVerion(appVersion)
        }
        // afterApply runs only when at least one view received the call; the early return above
        // skips it.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends each call to the queue, so every showAppVerion call is kept and
     * replayed in order.
     */
    inner class ShowAppVerionCommand(val appVersion: String) : ViewCommand<AppVersionView>("showAppVerion", AddToEndStrategy::class.java) {

        override fun apply(view: AppVersionView) {
            view.showAppVerion(appVersion)
        }
    }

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

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<AppVersionView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: AppVersionView) {
            view.showLoadingIndicator(show)
        }
    }
}
