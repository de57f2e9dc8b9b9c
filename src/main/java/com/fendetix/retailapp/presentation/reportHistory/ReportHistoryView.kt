/*
 * Declares what the report history screen can be told: show the dated list, report a newly chosen
 * date, or close. Both close calls are marked one-shot, so each reaches a view only once.
 */
package com.fendetix.retailapp.presentation.reportHistory

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.reportHistory.adapters.ReportHistoryItem

interface ReportHistoryView : BaseView {

    fun showReportsHistory(reports: List<ReportHistoryItem>)

    fun notifyReportSelected(reportDate: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithError()
}
