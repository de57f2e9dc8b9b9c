/*
 * Decides what back does on the forecast screen from the fragment back-stack depth the activity
 * passes in.
 */
package com.fendetix.retailapp.presentation.forecast

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class ForecastPresenter @Inject constructor() : BasePresenter<ForecastView>() {

    fun onBackPressed(entriesCount: Int) {
        // At depth 0 the screen stays and shows the forecast-required message; at depth 1 or more,
        // goBack is sent.
        if (entriesCount == 0) {
            viewState.showForecastRequiredMsg()
        } else {
            viewState.goBack()
        }
    }
}
