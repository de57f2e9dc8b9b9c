/*
 * Gives the MVP library a new ScreenReorderingView$$State each time it asks for a view state for
 * ScreenReorderingPresenter.
 */
package com.fendetix.retailapp.presentation.screenReordering

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ScreenReorderingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ScreenReorderingView$$State`() as MvpViewState<out MvpView>

}
