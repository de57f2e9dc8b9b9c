/*
 * Receives push registration callbacks and incoming pushes from the Azure notifications library.
 * On registration or unregistration it injects the mobile service client, then runs the matching
 * push call on a background AsyncTask and logs any failure without retrying. Each incoming message
 * is handed to a new TrueNotificationsHandler, which decides what to show.
 */
package com.fendetix.retailapp.pushNotifications;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.microsoft.windowsazure.mobileservices.MobileServiceClient;
import com.microsoft.windowsazure.notifications.NotificationsHandler;
import com.fendetix.retailapp.app.RetailApp;

import javax.inject.Inject;

/*
 * This class handles Notifications
 */
public class BaseNotificationHandler extends NotificationsHandler {

    @Inject MobileServiceClient mobileServiceClient;

    /*
     * gcmRegistrationId is registered for push with the mobile service client
     */
    @Override
    public void onRegistered(Context context, final String gcmRegistrationId) {
        super.onRegistered(context, gcmRegistrationId);

        // mobileServiceClient is filled here and in onUnregistered, as either may run first on an
        // instance.
        RetailApp.component.inject(this);

        // The network call runs in doInBackground, off the thread that delivered the callback, so
        // onRegistered returns before registration finishes.
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                try {
                    mobileServiceClient.getPush().register(gcmRegistrationId);
                } catch (Exception e) {
                    Log.e("BaseNotificationHandler", "Push registration failed", e);
                }
                
                return null;
            }
        }.execute();
    }

    @Override
    public void onUnregistered(Context context, String gcmRegistrationId) {
        super.onUnregistered(context, gcmRegistrationId);

        RetailApp.component.inject(this);

        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                try {
                    // Calls unregister without passing gcmRegistrationId; errors are only logged.
                    mobileServiceClient.getPush().unregister();
                } catch (Exception e) {
                    Log.e("BaseNotificationHandler", "Push unregistration failed", e);
                }
                return null;
            }
        }.execute();
    }

    @Override
    public void onReceive(Context context, Bundle bundle) {
        // A fresh handler is built for each message, and its constructor pulls its dependencies
        // from the app component.
        TrueNotificationsHandler notificationsHandler = new TrueNotificationsHandler();
        notificationsHandler.handleNotification(context, bundle);
    }

}
