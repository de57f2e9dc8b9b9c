/*
 * Gives Moxy the view state for ClassicKpiTablePresenter: a new BaseTableView$$State typed to
 * ClassicKpiColumn, where the presenter's viewState calls are queued for its views.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.classicKpi.ClassicKpiColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `ClassicKpiTablePresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTableView$$State`<ClassicKpiColumn>()
    }
}
