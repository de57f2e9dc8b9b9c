/*
 * View contract for KPI screens, driven by BaseKpiPresenter. It carries alert flags and
 * back-scroll state, and it opens the alert screen and the entity action menu.
 */
package com.fendetix.retailapp.presentation.base.baseKpi

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.BaseView

interface BaseKpiView : BaseView {
    fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean)

    /**
     * OneExecutionStateStrategy runs the command once and does not replay it when a view
     * reattaches, so the screen is not reopened.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlertScreen(alertArgs: AlertSettingsArguments)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings)

    fun setBackScrollEnabled(enabled: Boolean)
}
