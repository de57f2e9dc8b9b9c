/*
 * Gives the table presenter the generic `BaseTableView$$State` typed with PwSalesColumn, which
 * fits because PreviousWeekTableView declares no methods beyond BaseTableView.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.pwSales.PwSalesColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

open class `PreviousWeekTablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<PwSalesColumn>()
}
