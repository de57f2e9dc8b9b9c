/*
 * Sits between the presenter and its views: each view method wraps its argument in a command,
 * records it in mViewCommands and applies it to every attached view. Commands use
 * AddToEndStrategy, so they stay queued and can be replayed through apply onto views that attach
 * later.
 */
package com.fendetix.retailapp.presentation.notificationSettings

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `NotificationSettingsView$$State` : MvpViewState<NotificationSettingsView?>(),
    NotificationSettingsView {

    /**
     * Replays a stored switch value onto a view; a null view is skipped.
     */
    inner class SetNotificationsEnabledCommand(val enabled: Boolean) :
        ViewCommand<NotificationSettingsView?>(
            "setNotificationsEnabled",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: NotificationSettingsView?) {
            view?.setNotificationsEnabled(
                enabled
            )
        }
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<NotificationSettingsView?>(
            "showLoadingIndicator",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: NotificationSettingsView?) {
            view?.showLoadingIndicator(
                show
            )
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        val cmd =
            ShowLoadingIndicatorCommand(show)
        // Recorded before delivery, so the call is kept even when no view is attached and the loop
        // below is skipped.
        mViewCommands.beforeApply(cmd)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view?.showLoadingIndicator(show)
            }
            mViewCommands.afterApply(
                cmd
            )
        }
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        // Each call queues another command; replay applies them in order, so the last value wins.
        val cmd =
            SetNotificationsEnabledCommand(
                enabled
            )
        mViewCommands.beforeApply(cmd)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view?.setNotificationsEnabled(enabled)
            }
            mViewCommands.afterApply(
                cmd
            )
        }
    }
}
