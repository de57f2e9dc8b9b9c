/*
 * Shows the notification list with per-item view, delete and swipe actions plus bulk mark-all and
 * delete-all buttons, and sends every user action to the injected NotificationsPresenter. The
 * presenter drives the screen back through the NotificationsView methods, which rebuild the
 * adapter, switch between the list and the empty message, or edit the current adapter in place.
 * The in-place edits only take effect after showNotifications has installed a
 * NotificationsListAdapter.
 */
package com.fendetix.retailapp.presentation.notifications

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.app.RetailApp
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.main.MainActivityN
import com.fendetix.retailapp.presentation.notifications.adapters.NotificationsListAdapter
import com.fendetix.retailapp.presentation.notifications.adapters.NotificationsListItem
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.toast
import kotlinx.android.synthetic.main.fr_notifications.*
import javax.inject.Inject

/**
 * Notifications fragment screen.
 */
class NotificationsFragment : BaseFragmentN(), NotificationsView {
    @InjectPresenter
    @Inject
    lateinit var presenter: NotificationsPresenter

    /**
     * Returns the injected field, which is only set once onCreate has called inject.
     */
    @ProvidePresenter
    fun providePresenter(): NotificationsPresenter {
        return presenter
    }

    override val layoutId = R.layout.fr_notifications

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenter is already set if the base onCreate reaches
        // providePresenter.
        RetailApp.component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.notifications))

        notificationsMarkAllAsViewedBtnTextView.setOnClickListener { presenter.onMarkAllAsViewedClicked() }
        notificationsDeleteAllBtnTextView.setOnClickListener { presenter.onDeleteAllClicked() }
    }

    override fun showNotifications(notifications: List<NotificationsListItem>) {
        notificationsEmptyListMsgTextView.hide()

        // Each call replaces any previous adapter, so earlier in-place edits are discarded in
        // favour of the given list.
        notificationsRecyclerView.apply {
            adapter = NotificationsListAdapter(
                notifications,
                { presenter.onNotificationClicked(it.notification) },
                { presenter.onMarkAsViewedClicked(it) },
                { presenter.onDeleteClicked(it, adapter?.itemCount ?: 0) },
                { presenter.onActionsContainerSwiped(it) })
            show()
        }
    }

    override fun setAdditionalActionsVisible(visible: Boolean) {
        notificationAdditionalActionsFrameLayout.setVisible(
            visible,
            collapseIfHide = false
        )
    }

    /**
     * Does nothing when the fragment is detached or its activity is not a MainActivityN.
     */
    override fun showKpiScreen(entityId: Int) {
        (activity as? MainActivityN)?.showEntityScreen(entityId)
    }

    /**
     * Hides the list so the empty message and the list are not shown together; showNotifications
     * reverses this.
     */
    override fun showEmptyListMsg() {
        notificationsEmptyListMsgTextView.show()
        notificationsRecyclerView.hide()
    }

    /**
     * Shows generic "Try again" error toast message.
     */
    override fun showTryAgainMsg() {
        requireContext().toast(getString(R.string.something_goes_wrong_msg))
    }

    /**
     * The as? cast makes this a no-op when no NotificationsListAdapter is set yet, as in the two
     * methods below.
     */
    override fun markAllNotificationsAsViewed() {
        (notificationsRecyclerView.adapter as? NotificationsListAdapter)?.markAllNotificationsAsViewed()
    }

    override fun updateNotification(notification: NotificationsListItem) {
        (notificationsRecyclerView.adapter as? NotificationsListAdapter)?.updateNotification(
            notification
        )
    }

    override fun removeNotification(notification: NotificationsListItem) {
        (notificationsRecyclerView.adapter as? NotificationsListAdapter)?.removeItem(
            notification
        )
    }

    override fun showErrorMsg(errorMsgId: Int) {
        requireContext().toast(getString(errorMsgId))
    }

    override fun showLoadingIndicator(show: Boolean) {
        notificationsProgressbar.setVisible(show)
    }

    companion object {
        fun newInstance(): NotificationsFragment =
            NotificationsFragment()
    }
}
