/*
 * Retrofit interface for the forgot-password request, which posts the email as a form field.
 */
package com.fendetix.retailapp.network;

import com.fendetix.retailapp.network.responce.PasswordRecoveryResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PasswordRecoveryApiService {

    /**
     * The path starts with a slash, so it resolves against the host root of the base URL.
     */
    @POST("/Account/ForgotPassword")
    @FormUrlEncoded
    Observable<PasswordRecoveryResponse> recoveryPassword(@Field("UserEmailForgotPassword") String email);
}
