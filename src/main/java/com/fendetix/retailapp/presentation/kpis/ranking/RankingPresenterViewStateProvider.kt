package com.fendetix.retailapp.presentation.kpis.ranking

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies the view state that records RankingView calls and replays them to attached views.
 */
class `RankingPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RankingView$$State`()

}
