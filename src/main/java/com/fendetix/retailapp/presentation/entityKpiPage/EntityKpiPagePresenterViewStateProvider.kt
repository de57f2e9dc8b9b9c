/*
 * Gives Moxy a new `EntityKpiPageView$$State` to serve as the presenter's `viewState` that records
 * and replays commands.
 */
package com.fendetix.retailapp.presentation.entityKpiPage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EntityKpiPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityKpiPageView$$State`()
    }

}
