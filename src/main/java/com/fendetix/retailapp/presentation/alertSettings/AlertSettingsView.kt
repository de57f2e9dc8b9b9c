/*
 * Declares what an alert-settings presenter can ask its screen to do. The unannotated setters are
 * kept and replayed to a view that attaches later.
 */
package com.fendetix.retailapp.presentation.alertSettings

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView

interface AlertSettingsView : BaseView {

    fun setKpiCurrentValue(kpiCurrentValue: String)

    fun setAlertSettingsTitle(alertSettingsTitle:String)

    fun setDeleteBtnVisible(visible:Boolean)

    fun setAlertType(typePosition:Int)

    fun setAlertValue(value:String)

    /**
     * Runs once on an attached view and is then dropped, so it does not repeat after a reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(msgResId:Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeScreen()
}
