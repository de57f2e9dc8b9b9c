/*
 * Gives Moxy the view state for this presenter: the shared table view state typed on
 * DailyEscalationsColumn, which holds the commands the presenter sends to viewState.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.performanceDailyEscalations.DailyEscalationsColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

// Moxy finds this provider by its class name.
class `DailyEscalationTablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<DailyEscalationsColumn>()
}
