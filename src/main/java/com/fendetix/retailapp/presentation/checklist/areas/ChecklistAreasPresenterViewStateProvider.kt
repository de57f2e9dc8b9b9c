/*
 * Supplies the presenter's view state, a new `ChecklistAreasView$$State`, through which its
 * viewState calls reach ChecklistAreasView.
 */
package com.fendetix.retailapp.presentation.checklist.areas

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChecklistAreasPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChecklistAreasView$$State`()
    }
}
