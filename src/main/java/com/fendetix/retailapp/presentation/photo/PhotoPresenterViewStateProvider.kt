package com.fendetix.retailapp.presentation.photo

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state of [PhotoPresenter] for Moxy.
 */
class `PhotoPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each presenter gets a fresh state that records commands for its views.
        return `PhotoView$$State`()
    }
}
