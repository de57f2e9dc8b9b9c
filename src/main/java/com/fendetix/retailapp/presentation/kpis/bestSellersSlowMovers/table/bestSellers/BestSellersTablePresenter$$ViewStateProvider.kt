/*
 * Supplies the view state for BestSellersTablePresenter. Each call builds a new
 * BaseTableView$$State typed to BestSellersColumn, which passes the presenter's view commands on
 * to the attached view.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.bestSellers.BestSellersColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `BestSellersTablePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<BestSellersColumn>()
}
