package com.fendetix.retailapp.presentation.status.pages.dailyEscalation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies the view state that records DailyEscalationView calls and replays them to attached views.
 */
class `DailyEscalationPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `DailyEscalationView$$State`()

}
