/*
 * Supplies the view state the MVP framework uses for GrossProfitTablePresenter: a new
 * BaseTableView$$State typed to GrossColumn on every call.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.grossMargin.GrossColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `GrossProfitTablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTableView$$State`<GrossColumn>()
    }
}
