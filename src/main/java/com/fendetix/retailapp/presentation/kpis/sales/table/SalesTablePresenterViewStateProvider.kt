/*
 * Supplies the view state object for SalesTablePresenter. SalesTableView adds no methods to
 * BaseTableView, so the base view's state class typed with SalesColumn covers every command.
 */
package com.fendetix.retailapp.presentation.kpis.sales.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.sales.SalesColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `SalesTablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
            `BaseTableView$$State`<SalesColumn>()
}
