/*
 * Supplies the MVP library with a new AlertSettingsView$$State each time the presenter asks for a
 * view state.
 */
package com.fendetix.retailapp.presentation.alertSettings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `AlertSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        val viewState = `AlertSettingsView$$State`()
        return viewState
    }
}
