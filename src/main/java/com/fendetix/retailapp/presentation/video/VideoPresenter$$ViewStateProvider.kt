package com.fendetix.retailapp.presentation.video

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Commands sent to viewState go through VideoView$$State, which lets Moxy replay them to a
 * reattached view.
 */
class `VideoPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Create instance of predefined view state
     *
     * @return instance of view state
     */
    override fun getViewState(): MvpViewState<out MvpView> = `VideoView$$State`()
}
