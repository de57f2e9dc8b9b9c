package com.fendetix.retailapp.presentation.status.pages.areaTime

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new AreaTimeView$$State, so presenters never share one.
 */
class `AreaTimePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState() : MvpViewState<out MvpView> {
        return  `AreaTimeView$$State`()
    }
}
