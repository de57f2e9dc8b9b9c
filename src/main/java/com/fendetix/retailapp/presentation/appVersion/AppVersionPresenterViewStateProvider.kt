/*
 * Hands Moxy a fresh AppVersionView$$State each time a view state is needed for
 * AppVersionPresenter.
 */
package com.fendetix.retailapp.presentation.appVersion

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AppVersionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState():MvpViewState<out MvpView> = `AppVersionView$$State`()
}
