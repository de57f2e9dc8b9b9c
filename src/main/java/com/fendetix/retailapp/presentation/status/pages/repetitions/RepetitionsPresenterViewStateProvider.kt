/*
 * Supplies the MVP framework with a fresh RepetitionsView$$State, the object behind
 * RepetitionsPresenter's viewState commands.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RepetitionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RepetitionsView$$State`()
    }
}
