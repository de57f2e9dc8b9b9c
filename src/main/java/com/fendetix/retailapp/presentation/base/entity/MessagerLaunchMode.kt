/*
 * Pairs each messenger launch mode with a content type string for starting a message, call or
 * video.
 */
package com.fendetix.retailapp.presentation.base.entity

enum class MessagerLaunchMode(val actionType: String) {
  START_MESSAGE("vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact"),
  START_PHONE("vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.call"),
  START_VIDEO("vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.video")
}
