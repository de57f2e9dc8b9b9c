package com.fendetix.retailapp.presentation.kpis.orders

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
class `OrdersKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Gives Moxy the generated state that replays commands to OrdersKpiView.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrdersKpiView$$State`()
    }
}
