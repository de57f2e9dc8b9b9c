package com.fendetix.retailapp.presentation.status.pages.status.incidentCard

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies the view state that records IncidentCardView calls and replays them to attached views.
 */
class `IncidentCardPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `IncidentCardView$$State`()

}
