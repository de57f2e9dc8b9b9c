/*
 * Gives Moxy a new CompletedChecklistsView$$State for this presenter, which records view commands
 * and replays them to attached views.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CompletedChecklistsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CompletedChecklistsView$$State`()
}
