package com.fendetix.retailapp.presentation.alertSettingsList

import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.presentation.alertSettingsList.adapters.AlertSettingsListItem
import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Every call goes through AlertSettingsListView$$State, which queues it and replays it to views
 * attached later.
 */
interface AlertSettingsListView : BaseView {
    fun showAlertsList(alertSettings: List<AlertSettingsListItem>)

    fun showEmptyListMessage()

    fun showAlertSettingDetailsScreen(settings: KpiAlertSetting, entityName: String)

    fun removeItem(listItem: AlertSettingsListItem)

    fun showErrorMsg()
}
