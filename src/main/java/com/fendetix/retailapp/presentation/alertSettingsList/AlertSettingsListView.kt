package com.fendetix.retailapp.presentation.alertSettingsList

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.presentation.alertSettingsList.adapters.AlertSettingsListItem
import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Every call goes through AlertSettingsListView$$State, which queues it and replays it to views
 * attached later; the details screen and the error message run once.
 */
interface AlertSettingsListView : BaseView {
    fun showAlertsList(alertSettings: List<AlertSettingsListItem>)

    fun showEmptyListMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlertSettingDetailsScreen(settings: KpiAlertSetting, entityName: String)

    fun removeItem(listItem: AlertSettingsListItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorMsg()

    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showLoadingIndicator(show: Boolean)
}
