/*
 * Adds the two back-navigation outcomes to BaseView; both use SkipStrategy, so a call made with no
 * screen attached is discarded instead of replayed.
 */
package com.fendetix.retailapp.presentation.forecast

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView

interface ForecastView : BaseView {

    @StateStrategyType(SkipStrategy::class)
    fun showForecastRequiredMsg()
    @StateStrategyType(SkipStrategy::class)
    fun goBack()
}
