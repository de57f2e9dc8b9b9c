/*
 * Supplies the presenter's view state: a generic BaseTableView state typed with CoverageColumn.
 * The coverage view declares no commands beyond the base table view.
 */
package com.fendetix.retailapp.presentation.kpis.coverage.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.coverage.CoverageColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `CoverageTablePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<CoverageColumn>()
}
