/*
 * Sends a feedback message of a given type to the API, running the request on the IO scheduler and
 * delivering completion on the main thread.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.Feedback
import com.fendetix.retailapp.dataModel.FeedbackType
import com.fendetix.retailapp.network.ApiService

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FeedbackRepository @Inject constructor(private val apiService: ApiService,
                                             private val persistentDataStore: PersistentDataStore) {

    fun sendFeedback(feedbackType: FeedbackType, feedbackMsg: String): Completable {
        // The first field is sent as 0. Without stored user details the user id falls back to -1,
        // converted to Long.
        return apiService.sendFeedback(Feedback(
            0,
            (persistentDataStore.getUserDetails()?.userId ?: -1).toLong(),
            feedbackType,
            feedbackMsg
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
