/*
 * Returns a new `ScoreView$$State`, which ScorePresenter uses as its viewState for all setter
 * calls.
 */
package com.fendetix.retailapp.presentation.overview.score

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ScorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScoreView$$State`()
}
