/*
 * Supplies the view state for the stock turn presenter by creating a new StockTurnKpiView$$State
 * on every call.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StockTurnKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StockTurnKpiView$$State`()
}
