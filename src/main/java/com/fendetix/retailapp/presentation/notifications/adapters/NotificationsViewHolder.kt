/*
 * Inflates and fills one notification row. bind shows the unread marker while the item isn't
 * viewed and the like marker when isLike is set. It fills the four text views through
 * setupTextView, which hides any view whose value is missing.
 */
package com.fendetix.retailapp.presentation.notifications.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.views.TypefaceTextView

class NotificationsViewHolder(view: View) : SimpleViewHolder<NotificationsListItem>(view)  {
    companion object {
        fun create(parent: ViewGroup): NotificationsViewHolder {
            val view = parent.inflate(R.layout.li_notifications_n)

            return NotificationsViewHolder(view)
        }
    }

    override fun bind(data: NotificationsListItem) = itemView.run {
        findViewById<ImageView>(R.id.notificationUnreadMarkerImageView).setVisible(!data.isViewed, false)

        findViewById<ImageView>(R.id.notificationLikeMarkerImageView).setVisible(data.isLike, false)

        setupTextView(findViewById<TypefaceTextView>(R.id.notificationMsgTextView), data.notificationText)
        setupTextView(findViewById<TypefaceTextView>(R.id.notificationUserEmailTextView), data.userEmail)
        setupTextView(findViewById<TypefaceTextView>(R.id.notificationUserNameTextView), data.userName)
        setupTextView(findViewById<TypefaceTextView>(R.id.notificationTimeTextView), data.date)
    }

    /**
     * A null or blank value hides the view, though its text is still set. For example, a userEmail
     * of "  " leaves that view hidden.
     */
    private fun setupTextView(view: TextView, data: String?) {
        view.setVisible(!data.isNullOrBlank())
        view.text = data
    }

}
