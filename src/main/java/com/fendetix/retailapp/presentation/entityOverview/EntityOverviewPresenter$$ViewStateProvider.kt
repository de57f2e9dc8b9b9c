/*
 * Gives the MVP library a new EntityOverviewView$$State each time it asks for the presenter's view
 * state.
 */
package com.fendetix.retailapp.presentation.entityOverview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EntityOverviewPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityOverviewView$$State`()
    }
}
