/*
 * Records ForecastPresenter's calls and forwards them to attached ForecastView screens. Each
 * method hands its command to mViewCommands.beforeApply, calls the method on every attached view
 * and then calls afterApply. goBack and the forecast-required message use SkipStrategy, while
 * showLoadingIndicator uses AddToEndStrategy.
 */
package com.fendetix.retailapp.presentation.forecast

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `ForecastView$$State` : MvpViewState<ForecastView>(), ForecastView {

    override fun showForecastRequiredMsg() {
        val command = ShowForecastRequiredMsgCommand()
        mViewCommands.beforeApply(command)

        // SkipStrategy queued nothing in beforeApply, so returning here while no view is attached
        // drops the message entirely rather than replaying it later.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showForecastRequiredMsg()
        }

        mViewCommands.afterApply(command)
    }

    override fun goBack() {
        val command = GoBackCommand()
        mViewCommands.beforeApply(command)

        // The same applies to back requests: one made while detached is lost, not deferred until a
        // screen attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.goBack()
        }

        mViewCommands.afterApply(command)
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

    /**
     * Every loading flag is kept and replayed in order to each newly attached view.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<ForecastView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: ForecastView) {
            view.showLoadingIndicator(show)
        }
    }

    inner class GoBackCommand : ViewCommand<ForecastView>("goBack", SkipStrategy::class.java) {

        override fun apply(view: ForecastView) {
            view.goBack()
        }
    }

    inner class ShowForecastRequiredMsgCommand : ViewCommand<ForecastView>("showForecastRequiredMsg", SkipStrategy::class.java) {

        override fun apply(view: ForecastView) {
            view.showForecastRequiredMsg()
        }
    }
}
