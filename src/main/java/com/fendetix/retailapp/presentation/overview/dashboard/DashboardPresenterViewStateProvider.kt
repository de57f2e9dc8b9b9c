/*
 * Gives Moxy a new DashboardView$$State on each call; that state holds the commands the presenter
 * sends to its views.
 */
package com.fendetix.retailapp.presentation.overview.dashboard

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `DashboardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DashboardView$$State`()
    }
}
