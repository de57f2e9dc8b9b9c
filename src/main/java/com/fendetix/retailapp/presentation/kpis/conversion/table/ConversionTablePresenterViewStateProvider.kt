/*
 * Gives ConversionTablePresenter a fresh generic table view state typed with ConversionColumn,
 * since ConversionTableView adds no methods of its own.
 */
package com.fendetix.retailapp.presentation.kpis.conversion.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.conversion.ConversionColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `ConversionTablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BaseTableView$$State`<ConversionColumn>()
}
