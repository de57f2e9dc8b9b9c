/*
 * Supplies the view state for EntityStatusPresenter, which is marked @InjectViewState, and returns
 * a new StatusView$$State on each getViewState call.
 */
package com.fendetix.retailapp.presentation.status

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EntityStatusPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return com.fendetix.retailapp.presentation.status.`StatusView$$State`()
    }
}
