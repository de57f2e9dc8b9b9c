/*
 * Runs a background login when the relogin alarm fires. It uses the stored email and password and
 * saves the refreshed session data. Dependencies are injected from the app component at each
 * broadcast. The login runs on the io scheduler and its result is handled on the main thread. On
 * success it updates the stored UserDetails and the account token. On failure it only logs.
 */
package com.fendetix.retailapp.helpers.relogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fendetix.retailapp.account.AccountAuthenticator;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.dataModel.UserDetails;
import com.fendetix.retailapp.network.ApiService;
import com.fendetix.retailapp.network.requests.RetailAppLoginRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ReloginAlarmReceiver extends BroadcastReceiver {

    @Inject ApiService apiClient;
    @Inject PersistentDataStore dataStore;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Injection must run before the fields are read, because the system creates the receiver
        // without Dagger.
        RetailApp.component.inject(this);
        // A missing data store is treated the same as having no stored user.
        UserDetails userDetails = dataStore != null ? dataStore.getUserDetails() : null;
        Timber.v("Relogin alarm detected");
        // A relogin is tried only when the stored user has both a non-empty email and a non-empty
        // password; otherwise the broadcast does nothing.
        if (userDetails != null && !TextUtils.isEmpty(userDetails.userEmail)
                && !TextUtils.isEmpty(userDetails.password)) {
            Timber.v("Start relogin");
            // A final copy is needed so the anonymous success callback can update the stored
            // object.
            final UserDetails userData = userDetails;
            apiClient.login(new RetailAppLoginRequest(userDetails.userEmail, userDetails.password))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserDetails>() {
                        @Override
                        public void accept(UserDetails userDetails) throws Exception {
                            Timber.v("Relogin successfully finished!");
                            // The fields are copied onto the stored object, not replaced, so the
                            // stored email and password survive the save.
                            userData.token = userDetails.token;
                            userData.userId = userDetails.userId;
                            userData.appUser = userDetails.appUser;
                            userData.customerId = userDetails.customerId;
                            userData.entityId = userDetails.entityId;
                            userData.level = userDetails.level;
                            userData.forecastRequired = userDetails.forecastRequired;
                            dataStore.saveUserData(userData);
                            // The account token is updated after the data store is saved, so both
                            // hold the same new token.
                            AccountAuthenticator.updateToken(context, userDetails.token);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the stored data and token are left unchanged.
                            Timber.v("Relogin failed!");
                            Timber.e(throwable, throwable.getMessage());
                        }
                    });
        }
    }
}
