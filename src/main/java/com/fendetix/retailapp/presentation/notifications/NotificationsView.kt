package com.fendetix.retailapp.presentation.notifications

import android.support.annotation.StringRes
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.notifications.adapters.NotificationsListItem

/**
 * Most commands use AddToEndStrategy. Each such call is queued and replayed in order to a reattached
 * view. Navigation to the KPI screen and error and retry messages run once. Changing a strategy changes
 * what a recreated screen shows.
 */
interface NotificationsView : BaseView {

    @StateStrategyType(AddToEndStrategy::class)
    fun showNotifications(notifications: List<NotificationsListItem>)

    @StateStrategyType(AddToEndStrategy::class)
    fun showEmptyListMsg()

    @StateStrategyType(AddToEndStrategy::class)
    fun setAdditionalActionsVisible(visible: Boolean)

    @StateStrategyType(AddToEndStrategy::class)
    fun markAllNotificationsAsViewed()

    @StateStrategyType(AddToEndStrategy::class)
    fun updateNotification(notification: NotificationsListItem)

    @StateStrategyType(AddToEndStrategy::class)
    fun removeNotification(notification: NotificationsListItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showKpiScreen(entityId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorMsg(@StringRes errorMsgId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTryAgainMsg()
}
