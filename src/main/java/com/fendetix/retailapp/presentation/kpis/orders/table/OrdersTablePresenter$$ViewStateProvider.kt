/*
 * Gives Moxy the view-state object for OrdersTablePresenter: a new BaseTableView$$State typed to
 * OrdersColumn. Calls the presenter makes on viewState go through this shared table state.
 */
package com.fendetix.retailapp.presentation.kpis.orders.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.orders.OrdersColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `OrdersTablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTableView$$State`<OrdersColumn>()
    }
}
