/*
 * Supplies a new StubView$$State as the view state that StubPresenter's view calls go through.
 */
package com.fendetix.retailapp.presentation.stub

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StubPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StubView$$State`()
}
