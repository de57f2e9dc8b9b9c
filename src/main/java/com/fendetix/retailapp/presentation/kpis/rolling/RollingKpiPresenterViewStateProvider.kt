/*
 * getViewState returns a new RollingKpiView$$State on each call, so every caller gets its own
 * instance rather than a shared one.
 */
package com.fendetix.retailapp.presentation.kpis.rolling

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state for [RollingKpiPresenter].
 */
open class `RollingKpiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RollingKpiView$$State`()
    }
}
