/*
 * Gives the MVP framework a new PaymentKpiView$$State each time getViewState is called; the
 * presenter's view commands go through that object.
 */
package com.fendetix.retailapp.presentation.kpis.payment

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PaymentKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentKpiView$$State`()
    }
}
