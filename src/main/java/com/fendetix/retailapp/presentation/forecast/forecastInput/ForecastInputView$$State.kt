/*
 * Sits between ForecastInputPresenter and its attached views. Each ForecastInputView call is
 * wrapped in a command object, recorded in mViewCommands, and passed to every attached view. Once
 * that is done, the command is reported back through afterApply. This lets the library replay
 * recorded commands to a view that attaches later, for example after rotation. Every command uses
 * AddToEndStrategy and is kept for replay, except ShowForecastConfirmScreenCommand, which uses
 * OneExecutionStateStrategy.
 */
package com.fendetix.retailapp.presentation.forecast.forecastInput

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import java.math.BigDecimal

open class `ForecastInputView$$State` : MvpViewState<ForecastInputView>(), ForecastInputView {

    override fun hideErrorViews() {
        val command = HideErrorViewsCommand()
        mViewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply. The command then stays
        // recorded from beforeApply and is applied when a view next attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideErrorViews()
        }
        // afterApply lets the command's strategy drop it after it has run. For
        // OneExecutionStateStrategy this removes the confirm-screen command, so it is not run
        // again.
        mViewCommands.afterApply(command)
    }

    override fun showNotIntroducedView() {
        val command = ShowNotIntroducedViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showNotIntroducedView()
        }
        mViewCommands.afterApply(command)
    }

    override fun showForecastInvalidDataView() {
        val command = ShowForecastInvalidDataViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showForecastInvalidDataView()
        }
        mViewCommands.afterApply(command)
    }

    override fun showForecastData(
        budget: String,
        monthToDate: String,
        timePast: String,
        achivement: String
    ) {
        val command = ShowForecastDataCommand(budget, monthToDate, timePast, achivement)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showForecastData(budget, monthToDate, timePast, achivement)
        }
        mViewCommands.afterApply(command)
    }

    override fun showForecastConfirmScreen(data: BigDecimal) {
        val command = ShowForecastConfirmScreenCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showForecastConfirmScreen(data)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showLoadingIndicator comes from BaseView, so this state replays the inherited loading calls
     * as well as the screen's own calls.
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
     * With AddToEndStrategy every call is appended, so repeated hide and show calls pile up and
     * are all replayed in order when a view re-attaches.
     */
    inner class HideErrorViewsCommand :
        ViewCommand<ForecastInputView>("hideErrorViews", AddToEndStrategy::class.java) {

        override fun apply(view: ForecastInputView) {
            view.hideErrorViews()
        }
    }

    inner class ShowNotIntroducedViewCommand :
        ViewCommand<ForecastInputView>("showNotIntroducedView", AddToEndStrategy::class.java) {

        override fun apply(view: ForecastInputView) {
            view.showNotIntroducedView()
        }
    }

    inner class ShowForecastInvalidDataViewCommand :
        ViewCommand<ForecastInputView>("showForecastInvalidDataView", AddToEndStrategy::class.java) {

        override fun apply(view: ForecastInputView) {
            view.showForecastInvalidDataView()
        }
    }

    /**
     * The four strings are kept in the command so that the same figures can be applied again to a
     * recreated view.
     */
    inner class ShowForecastDataCommand(
        val budget: String,
        val monthToDate: String,
        val timePast: String,
        val achivement: String
    ) :
        ViewCommand<ForecastInputView>("showForecastData", AddToEndStrategy::class.java) {

        override fun apply(view: ForecastInputView) {
            view.showForecastData(budget, monthToDate, timePast, achivement)
        }
    }

    /**
     * This command waits until a view runs it once and is then removed, so the navigation is not
     * repeated after re-attach.
     */
    inner class ShowForecastConfirmScreenCommand(val data: BigDecimal) :
        ViewCommand<ForecastInputView>("showForecastConfirmScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ForecastInputView) {
            view.showForecastConfirmScreen(data)
        }
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<ForecastInputView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: ForecastInputView) {
            view.showLoadingIndicator(show)
        }
    }

}
