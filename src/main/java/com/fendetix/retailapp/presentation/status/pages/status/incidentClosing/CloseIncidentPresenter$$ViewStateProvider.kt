/*
 * Gives Moxy the view state object for the close-incident presenter; the presenter's viewState
 * calls go through this object.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this class by its generated name
open class `CloseIncidentPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Creates a new state object on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CloseIncidentView$$State`()
    }
}
