/*
 * Each getViewState call returns a new AlertSettingsListView$$State, the command-queuing view
 * state the MVP framework attaches views to.
 */
package com.fendetix.retailapp.presentation.alertSettingsList

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AlertSettingsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AlertSettingsListView$$State`()
    }
}
