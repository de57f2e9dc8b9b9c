/*
 * Supplies the presenter's view state: each call returns a new GlossaryCardView$$State, which
 * queues the presenter's view calls and forwards them.
 */
package com.fendetix.retailapp.presentation.glossaryDetails

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GlossaryDetailsPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GlossaryCardView$$State`()
    }
}
