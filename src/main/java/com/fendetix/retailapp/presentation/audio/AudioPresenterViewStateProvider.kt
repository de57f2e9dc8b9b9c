/*
 * Hands Moxy a fresh AudioView$$State whenever AudioPresenter needs a view state.
 */
package com.fendetix.retailapp.presentation.audio

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AudioPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState():MvpViewState<out MvpView> = `AudioView$$State`()
}
