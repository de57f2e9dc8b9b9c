/*
 * Gives Moxy a fresh BaseTableView state typed by StockTurnColumn for StockTurnTablePresenter,
 * because StockTurnTableView declares no commands of its own.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn.table

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.fendetix.retailapp.data.tables.stockTurn.StockTurnColumn
import com.fendetix.retailapp.presentation.base.table.`BaseTableView$$State`

class `StockTurnTablePresenter$$ViewStateProvider` : ViewStateProvider() {
	
	override fun getViewState(): MvpViewState<out MvpView> {
		return `BaseTableView$$State`<StockTurnColumn>()
	}
}
