package com.fendetix.retailapp.presentation.reportHistory

import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.reportHistory.adapters.ReportHistoryItem

interface ReportHistoryView : BaseView {

    fun showReportsHistory(reports: List<ReportHistoryItem>)

    /**
     * Called only when the picked date differs from the current selection.
     */
    fun notifyReportSelected(reportDate: String)

    fun closeScreen()

    fun closeWithError()
}
