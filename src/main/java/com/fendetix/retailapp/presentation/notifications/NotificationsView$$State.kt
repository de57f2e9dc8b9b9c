/*
 * Stands in for every attached NotificationsView. Each interface method wraps its arguments in a
 * command, lets the command queue record it under its strategy, forwards the call to all attached
 * views, and then reports the command as applied. Commands are inner classes that hold the call's
 * arguments and replay them through apply when a view attaches later. AddToEndStrategy commands
 * stay queued and replay in call order, while OneExecutionStateStrategy commands are dropped once
 * executed.
 */
package com.fendetix.retailapp.presentation.notifications

import android.support.annotation.StringRes
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.notifications.adapters.NotificationsListItem

class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {
    override fun showEmptyListMsg() {
        // beforeApply runs even with no view attached, so the command is queued either way and can
        // be replayed when a view attaches.
        val command = ShowEmptyListMsgCommand()
        this.mViewCommands.beforeApply(command)

        // afterApply runs only inside this branch, so a command issued while no view is attached
        // is not reported as applied here and stays queued until an attaching view replays it.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showEmptyListMsg()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Under the one-execution strategy, the queue drops this message once a view has shown it, so
     * a recreated view does not show it again.
     */
    override fun showTryAgainMsg() {
        val command = ShowTryAgainMsgCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showTryAgainMsg()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This is queued with add-to-end, so a recreated view replays it after any earlier
     * showNotifications call and marks the reloaded rows as viewed again.
     */
    override fun markAllNotificationsAsViewed() {
        val command = MarkAllNotificationsAsViewedCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.markAllNotificationsAsViewed()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun updateNotification(notification: NotificationsListItem) {
        // The command keeps a reference to the list item the presenter mutated, so a replay shows
        // that object's state at replay time.
        val command = UpdateNotificationCommand(notification)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.updateNotification(notification)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun removeNotification(notification: NotificationsListItem) {
        // Removal commands accumulate; on replay each runs after the showNotifications it
        // followed, so the list is rebuilt first and then trimmed in call order.
        val command = RemoveNotificationCommand(notification)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.removeNotification(notification)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showNotifications(notifications: List<NotificationsListItem>) {
        // Each call adds another showNotifications command instead of replacing the previous one.
        val command = ShowNotificationsCommand(notifications)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showNotifications(notifications)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun setAdditionalActionsVisible(visible: Boolean) {
        // Every visibility change stays queued, so a replay applies them in order and the last one
        // decides whether the actions panel ends up visible.
        val command = SetAdditionalActionsVisibleCommand(visible)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.setAdditionalActionsVisible(visible)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showKpiScreen(entityId: Int) {
        // Under one execution, a screen recreated after navigation does not open the KPI screen a
        // second time.
        val command = ShowKpiScreenCommand(entityId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showKpiScreen(entityId)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showErrorMsg(@StringRes errorMsgId: Int) {
        // The resource id is stored in the command, so a message issued while no view is attached
        // appears on the next attach.
        val command = ShowErrorMsgCommand(errorMsgId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showErrorMsg(errorMsgId)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        // Loading states queue with add-to-end, so a replay runs every show and hide in order and
        // ends on the last value passed.
        val command = ShowLoadingIndicatorCommand(show)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showLoadingIndicator(show)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The string is the method name, used as the command's tag, and the strategy class decides how
     * long the command stays queued.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<NotificationsView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showLoadingIndicator(show)
        }
    }

    inner class ShowErrorMsgCommand(val errorMsgId: Int) : ViewCommand<NotificationsView>("showErrorMsg", OneExecutionStateStrategy::class.java) {

        /**
         * Each command's apply repeats the original call with its stored argument; this is how a
         * replay reaches a newly attached view.
         */
        override fun apply(view: NotificationsView) {
            view.showErrorMsg(errorMsgId)
        }
    }

    inner class ShowKpiScreenCommand(val entityId: Int) : ViewCommand<NotificationsView>("showKpiScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showKpiScreen(entityId)
        }
    }

    inner class SetAdditionalActionsVisibleCommand(val visible: Boolean) : ViewCommand<NotificationsView>("setAdditionalActionsVisible", AddToEndStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.setAdditionalActionsVisible(visible)
        }
    }

    /**
     * Holds the whole list passed to showNotifications and replays it unchanged.
     */
    inner class ShowNotificationsCommand(val notifications: List<NotificationsListItem>) : ViewCommand<NotificationsView>("showNotifications", AddToEndStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showNotifications(notifications)
        }
    }

    inner class RemoveNotificationCommand(val notification: NotificationsListItem) : ViewCommand<NotificationsView>("removeNotification", AddToEndStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.removeNotification(notification)
        }
    }

    inner class UpdateNotificationCommand(val notification: NotificationsListItem) : ViewCommand<NotificationsView>("updateNotification", AddToEndStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.updateNotification(notification)
        }
    }

    /**
     * Carries no arguments, so each replay marks every row shown at that moment.
     */
    inner class MarkAllNotificationsAsViewedCommand : ViewCommand<NotificationsView>("markAllNotificationsAsViewed", AddToEndStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.markAllNotificationsAsViewed()
        }
    }

    inner class ShowTryAgainMsgCommand : ViewCommand<NotificationsView>("showTryAgainMsg", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showTryAgainMsg()
        }
    }

    /**
     * Add-to-end, so the empty-list message replays after the earlier list commands and stays the
     * final state when it was issued last.
     */
    inner class ShowEmptyListMsgCommand : ViewCommand<NotificationsView>("showEmptyListMsg", AddToEndStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showEmptyListMsg()
        }
    }
}
