/*
 * Supplies the view state for CategoriesTablePresenter: a fresh BaseTableView$$State typed to
 * CategoriesColumn, through which the presenter's viewState commands reach the table view.
 */
package com.fendetix.retailapp.presentation.kpis.categories.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.categories.CategoriesColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `CategoriesTablePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<CategoriesColumn>()
}
