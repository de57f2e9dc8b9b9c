/*
 * Backs a list of notifications whose rows are swipe layouts holding a body view plus
 * mark-as-viewed and delete views. Each holder gets one swipe listener when it is created, which
 * reports open or closed through onSwipe. Each bind sets the three tap listeners, which close the
 * row and pass the tapped item to the matching callback. Callers change rows afterwards through
 * markAllNotificationsAsViewed or updateNotification, which edit the adapter's data and then
 * notify the list.
 */
package com.fendetix.retailapp.presentation.notifications.adapters

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.daimajia.swipe.SwipeLayout
import com.fendetix.retailapp.R
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

/**
 * The incoming list is copied into a new ArrayList, so later removals and inserts here leave the
 * caller's list untouched.
 */
class NotificationsListAdapter(objects: List<NotificationsListItem>,
                               private val onClick: (NotificationsListItem) -> Unit,
                               private val onMarkAsViewed: (NotificationsListItem) -> Unit,
                               private val onDelete: (NotificationsListItem) -> Unit,
                               private val onSwipe: (Boolean) -> Unit) : SimpleAdapter<NotificationsListItem>(ArrayList(objects)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val holder = NotificationsViewHolder.create(parent)

        // The listener is added here, not in onBindViewHolder, so a recycled holder keeps exactly
        // one listener instead of gaining another on every bind. Only fully opened and fully
        // closed states are reported.
        holder.itemView.findViewById<SwipeLayout>(R.id.notificationSwipeLayout).addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onClose(layout: SwipeLayout?) {
                onSwipe(false)
            }

            override fun onOpen(layout: SwipeLayout?) {
                onSwipe(true)
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}

            override fun onStartClose(layout: SwipeLayout?) {}

            override fun onStartOpen(layout: SwipeLayout?) {}

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}
        })

        return holder
    }

    /**
     * setOnClickListener replaces any earlier listener, so rebinding a recycled holder leaves a
     * single handler per view.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder<NotificationsListItem>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.run {
            findViewById<FrameLayout>(R.id.notificationBodyFrameLayout).setOnClickListener {
                findViewById<SwipeLayout>(R.id.notificationSwipeLayout).close(true)
                // The swipe row is closed first so it doesn't stay open after the callback. The
                // position is read at tap time, so rows shifted by a removal pass their current item.
                holder.adapterPosition.takeIf { it >= 0 }?.let { onClick(data[it]) }
            }

            findViewById<LinearLayout>(R.id.notificationMarkAsViewedLinearLayout).setOnClickListener {
                findViewById<SwipeLayout>(R.id.notificationSwipeLayout).close(true)
                // A position below zero means the holder's item has already left the adapter, so
                // the tap is ignored.
                holder.adapterPosition.takeIf { it >= 0 }?.let { onMarkAsViewed(data[it]) }
            }

            findViewById<LinearLayout>(R.id.notificationDeleteLinearLayout).setOnClickListener {
                findViewById<SwipeLayout>(R.id.notificationSwipeLayout).close(true)
                holder.adapterPosition.takeIf { it >= 0 }?.let { onDelete(data[it]) }
            }
        }
    }

    /**
     * Only the flags change, so the whole list is refreshed and each row redraws without its
     * unread marker.
     */
    fun markAllNotificationsAsViewed() {
        data.forEach {
            it.isViewed = true
        }

        notifyDataSetChanged()
    }

    /**
     * An item with the same notification id must already be present. Otherwise index is -1 and
     * removeAt throws. Removing and re-inserting at the same index keeps the order, so only that
     * row rebinds.
     */
    fun updateNotification(notification: NotificationsListItem) {
        val index = data.indexOfFirst { it.notification.id == notification.notification.id }
        data.removeAt(index)
        data.add(index, notification)
        notifyItemChanged(index)
    }
}
