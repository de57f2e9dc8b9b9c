/*
 * Gson model of a feedback entry. Every parameter has a default, so Kotlin adds a no-argument
 * constructor and keys missing from the JSON keep 0, null or priority 4.
 */
package com.fendetix.retailapp.dataModel

import com.google.gson.annotations.SerializedName

class Feedback(
        @SerializedName("ID")
        val id: Long = 0,
        @SerializedName("UserId")
        val userID: Long = 0,
        @SerializedName("FeedbackType")
        val feedbackType: FeedbackType? = null,
        @SerializedName("Comment")
        val comment: String? = null,
        @SerializedName("Priority")
        val priority: Int = 4
)
