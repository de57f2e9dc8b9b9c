package com.fendetix.retailapp.presentation.notificationSettings

import com.fendetix.retailapp.presentation.base.BaseView

/**
 * Calls reach the view through the view state and may be replayed on reattach.
 */
interface NotificationSettingsView : BaseView {
    /**
     * Sets notifications enabled flag to desired state.
     *
     * @param[enabled] notifications enabled flag.
     */
    fun setNotificationsEnabled(enabled: Boolean)
}
