/*
 * Creates a new NotificationSettingsView$$State on each call, which the library uses as the
 * presenter's view state.
 */
package com.fendetix.retailapp.presentation.notificationSettings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NotificationSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `NotificationSettingsView$$State`()
    }
}
