/*
 * Supplies the view state for SlowMoversTablePresenter. Each call creates a new
 * BaseTableView$$State typed to SlowMoversColumn, which relays the presenter's view commands to
 * whichever view is attached.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.slowMovers.SlowMoversColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `SlowMoversTablePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<SlowMoversColumn>()
}
