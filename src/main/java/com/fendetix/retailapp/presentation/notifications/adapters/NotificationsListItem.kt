/*
 * Holds one row's display values, with isViewed mutable so the adapter can flip it in place.
 */
package com.fendetix.retailapp.presentation.notifications.adapters

import com.fendetix.retailapp.dataModel.Notification

class NotificationsListItem(val notification: Notification,
                            val date: String?,
                            val userName: String?,
                            val userEmail: String?,
                            val notificationText: String?,
                            val isLike: Boolean = false,
                            var isViewed : Boolean = false)
