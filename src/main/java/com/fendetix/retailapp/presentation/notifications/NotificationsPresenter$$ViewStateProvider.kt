/*
 * Gives the notifications presenter a new NotificationsView$$State, which records view commands
 * and replays them to attached views.
 */
package com.fendetix.retailapp.presentation.notifications

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotificationsView$$State`()
    }
}
