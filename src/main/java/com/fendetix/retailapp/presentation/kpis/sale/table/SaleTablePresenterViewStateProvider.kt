/*
 * Gives Moxy the view state for SaleTablePresenter: a new BaseTableView$$State typed to SaleColumn
 * on each call, relaying the presenter's viewState commands to the view.
 */
package com.fendetix.retailapp.presentation.kpis.sale.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.sale.SaleColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `SaleTablePresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTableView$$State`<SaleColumn>()
    }
}
