/*
 * Supplies the presenter's view state: a new BaseTableView state typed to AverageTimeColumn. View
 * commands are recorded against the shared table contract.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

open class `AverageTimePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTableView$$State`<AverageTimeColumn>()
    }
}
