/*
 * Supplies the presenter's view state, creating a new IncidentsListView$$State object on every
 * getViewState call.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `IncidentsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IncidentsListView$$State`()
}
