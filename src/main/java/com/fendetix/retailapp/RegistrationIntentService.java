/*
 * Fetches the Firebase instance ID token on the IntentService worker thread and registers it with
 * the push-notification backend under a per-install device ID. onCreate injects apiService from
 * RetailApp.component, so that component must already be built. The token arrives in an
 * asynchronous success listener, and the upload then runs on the RxJava io scheduler, with success
 * or error only logged.
 */
package com.fendetix.retailapp;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.dataModel.FCMRegistration;
import com.fendetix.retailapp.network.PushNotificationsApiService;

import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationIntentService extends IntentService {
    private static final String TAG = "RegIntentService";
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";

    @Inject PushNotificationsApiService apiService;

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RetailApp.component.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.v("onHandleIntent");
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {

                    String token = instanceIdResult.getToken();

                    FCMRegistration fcmRegistration = new FCMRegistration();
                    fcmRegistration.platform = "gcm";
                    fcmRegistration.pushChannel = token;

                    String deviceId = id(this);

                    apiService
                            .registerFCMToken(deviceId, fcmRegistration)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    () -> Timber.v("success"),
                                    Timber::e
                            );

                });
    }

    /**
     * Returns a random UUID made on the first call and stored in private SharedPreferences, where
     * the file and key are both PREF_UNIQUE_ID. Later calls return the same value. synchronized
     * keeps two calls on this instance from both seeing null and storing different IDs.
     */
    public synchronized String id(Context context) {
        final SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        String uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString(PREF_UNIQUE_ID, uniqueID);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next call in this process already finds the ID.
            editor.apply();
        }
        return uniqueID;
    }

}
