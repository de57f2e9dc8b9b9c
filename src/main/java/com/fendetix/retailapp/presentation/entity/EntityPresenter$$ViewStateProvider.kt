/*
 * Returns a new EntityView$$State each time the MVP library asks for this presenter's view state.
 */
package com.fendetix.retailapp.presentation.entity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EntityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EntityView$$State`()
}
