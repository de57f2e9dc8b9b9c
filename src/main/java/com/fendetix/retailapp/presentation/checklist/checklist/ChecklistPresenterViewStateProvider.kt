/*
 * Supplies the presenter's view state: each call to getViewState creates a new
 * ChecklistView$$State that records and replays view commands.
 */
package com.fendetix.retailapp.presentation.checklist.checklist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChecklistPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChecklistView$$State`()
    }
}
