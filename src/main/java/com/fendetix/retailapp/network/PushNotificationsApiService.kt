/*
 * Declares one Retrofit call that PUTs an FCMRegistration body to push/installations/{id}/ and
 * completes with no value; ApiService declares the same call.
 */
package com.fendetix.retailapp.network

import com.fendetix.retailapp.dataModel.FCMRegistration

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface PushNotificationsApiService {

    @PUT("push/installations/{id}/")
    fun registerFCMToken(@Path("id") id: String, @Body fcmRegistration: FCMRegistration): Completable

}
