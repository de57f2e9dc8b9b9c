/*
 * Supplies a new StatusView$$State each time a view state is requested for StatusPresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StatusPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StatusView$$State`()
}
