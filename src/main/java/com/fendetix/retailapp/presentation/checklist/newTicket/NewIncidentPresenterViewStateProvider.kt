/*
 * Supplies Moxy with a new NewIncidentView$$State whenever a view state is requested for
 * NewIncidentPresenter.
 */
package com.fendetix.retailapp.presentation.checklist.newTicket

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `NewIncidentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewIncidentView$$State`()
    }

}
