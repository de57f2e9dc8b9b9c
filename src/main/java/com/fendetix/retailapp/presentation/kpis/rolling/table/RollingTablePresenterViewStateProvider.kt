/*
 * Gives Moxy the view state for RollingTablePresenter: a new BaseTableView$$State typed to
 * RollingColumn on each call, which relays the presenter's viewState commands to the view.
 */
package com.fendetix.retailapp.presentation.kpis.rolling.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.rolling.RollingColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `RollingTablePresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTableView$$State`<RollingColumn>()
    }
}
