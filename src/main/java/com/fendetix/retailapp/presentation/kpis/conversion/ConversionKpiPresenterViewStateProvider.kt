package com.fendetix.retailapp.presentation.kpis.conversion

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies the view state that records ConversionKpiView calls and replays them to attached views.
 */
class `ConversionKpiPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConversionKpiView$$State`()

}
