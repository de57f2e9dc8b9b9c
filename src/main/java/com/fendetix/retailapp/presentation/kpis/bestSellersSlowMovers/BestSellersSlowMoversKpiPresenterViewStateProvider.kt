/*
 * Supplies the MVP library with a new BestSellersSlowMoversKpiView$$State whenever a view state is
 * requested for this presenter.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `BestSellersSlowMoversKpiPresenter$$ViewStateProvider` :
	ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> =
		`BestSellersSlowMoversKpiView$$State`()
}
