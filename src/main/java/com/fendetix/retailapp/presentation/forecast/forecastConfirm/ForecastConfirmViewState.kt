/*
 * Stands between the presenter and any attached ForecastConfirmView, recording each call as a
 * command so it can be replayed to views that attach later. Every method keeps the same order:
 * build the command, let the queue store it by its strategy, call each attached view directly,
 * then run the queue's after-apply step. When no view is attached, both the direct calls and the
 * after-apply step are skipped. A command kept by beforeApply then waits in the queue for the next
 * view.
 */
package com.fendetix.retailapp.presentation.forecast.forecastConfirm

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

class `ForecastConfirmView$$State`:MvpViewState<ForecastConfirmView>(),ForecastConfirmView{

    /**
     * With AddToEndStrategy every call is appended to the queue, and a replay repeats those calls in
     * order. Going back, finishing and the try-again toast are not replayed.
     */
    inner class ShowLoadingIndicatorCommand(val show:Boolean):ViewCommand<ForecastConfirmView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: ForecastConfirmView) {
            view.showLoadingIndicator(show)
        }
    }
    /**
     * Comes from BaseView, not from the members ForecastConfirmView declares itself.
     */
    override  fun showLoadingIndicator(show:Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (i in mViews) {
                i.showLoadingIndicator(show)
            }
            mViewCommands.afterApply(command)
        }
    }


    inner class GoBackCommand:ViewCommand<ForecastConfirmView>("goBack", SkipStrategy::class.java) {
        override fun apply(view: ForecastConfirmView) {
            view.goBack()
        }
    }
    /**
     * SkipStrategy keeps nothing, so a goBack issued while no view is attached is lost rather than
     * delivered later.
     */
    override  fun goBack() {
        val command = GoBackCommand()
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (i in mViews) {
                i.goBack()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class FinishForecastCommand:ViewCommand<ForecastConfirmView>("finishForecast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForecastConfirmView) {
            view.finishForecast()
        }
    }
    /**
     * Under the one-execution strategy, afterApply removes the command once attached views have
     * run it. If none were attached, it stays queued and calls finishForecast on the next view
     * that attaches.
     */
    override  fun finishForecast() {
        val command = FinishForecastCommand()
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (i in mViews) {
                i.finishForecast()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowTryAgainMsgCommand:ViewCommand<ForecastConfirmView>("showTryAgainMsg", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForecastConfirmView) {
            view.showTryAgainMsg()
        }
    }
    override  fun showTryAgainMsg() {
        val command = ShowTryAgainMsgCommand()
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (i in mViews) {
                i.showTryAgainMsg()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetMonthlySalesChartDataCommand(val chartData:ColumnChartData):ViewCommand<ForecastConfirmView>("setMonthlySalesChartData", AddToEndStrategy::class.java) {
    override fun apply(view: ForecastConfirmView) {
        view.setMonthlySalesChartData(chartData)
    }
}
    /**
     * AddToEndStrategy keeps every chart update, so a reattached view replays them in order and
     * ends up showing the most recent data.
     */
    override  fun  setMonthlySalesChartData(data:ColumnChartData){
        val command = SetMonthlySalesChartDataCommand(data)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (i in mViews) {
                i.setMonthlySalesChartData(data)
            }
            mViewCommands.afterApply(command)
        }
    }
}
