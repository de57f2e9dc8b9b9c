/*
 * Pairs an alert setting with the title that its row displays.
 */
package com.fendetix.retailapp.presentation.alertSettingsList.adapters

import com.fendetix.retailapp.dataModel.KpiAlertSetting

class AlertSettingsListItem(val settings: KpiAlertSetting, val title: String)
