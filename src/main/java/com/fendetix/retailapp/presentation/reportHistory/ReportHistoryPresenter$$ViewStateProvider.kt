/*
 * Supplies Moxy with a new ReportHistoryView$$State on each request for the report history
 * presenter's view state.
 */
package com.fendetix.retailapp.presentation.reportHistory

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ReportHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReportHistoryView$$State`()
    }
}
