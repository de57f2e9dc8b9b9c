/*
 * Gives Moxy the view state for EntityChecklistPresenter; each call returns a new
 * EntityChecklistView$$State, which queues and replays view commands.
 */
package com.fendetix.retailapp.presentation.checklist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Helper that creates ViewState coupled with the presenter.
 */
class `EntityChecklistPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EntityChecklistView$$State`()
    }
}
