/*
 * Keeps the notification switch in step with the flag in PersistentDataStore: the first attached
 * view gets the stored value, and each click flips it, stores the new value and pushes it to the
 * view.
 */
package com.fendetix.retailapp.presentation.notificationSettings

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.PersistentDataStore
import com.fendetix.retailapp.presentation.base.BasePresenter
import javax.inject.Inject

@InjectViewState
class NotificationSettingsPresenter @Inject constructor(
    private val persistentDataStore: PersistentDataStore
) : BasePresenter<NotificationSettingsView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val enabled = persistentDataStore.getNotificationSettings()
        viewState.setNotificationsEnabled(enabled)
    }

    fun onEnableNotificationsClicked() {
        // Example: a stored true gives enable false, so shutOffNotifications runs and the view
        // receives false.
        val enable = !persistentDataStore.getNotificationSettings()

        if (enable)
            persistentDataStore.turnOnNotifications()
        else
            persistentDataStore.shutOffNotifications()

        viewState.setNotificationsEnabled(enable)
    }
}
