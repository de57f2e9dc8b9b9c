/*
 * Gives the MVP library a FlashReportView$$State instance to use as FlashReportPresenter's view
 * state.
 */
package com.fendetix.retailapp.presentation.flashReports

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FlashReportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `FlashReportView$$State`()
}
