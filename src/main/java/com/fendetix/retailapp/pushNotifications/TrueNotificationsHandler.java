/*
 * Handles one push message delivered as a Bundle by BaseNotificationHandler.onReceive. It logs
 * every key and stops if notifications are disabled. It starts a KPI update when kpiDataAvailable
 * is "1" and no update is running. Otherwise a non-empty message is shown and the repository's
 * local data is reset.
 */
package com.fendetix.retailapp.pushNotifications;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.NotificationsRepository;
import com.fendetix.retailapp.data.PersistentDataStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Handler of push notification.
 */

public class TrueNotificationsHandler {

    @Inject MainThreadBus bus;
    @Inject KpiDataUpdater kpiDataUpdater;
    @Inject NotificationsRepository notificationsRepository;


    public TrueNotificationsHandler() {
        RetailApp.component.inject(this);
    }

    public void handleNotification(Context context, Bundle bundle) {
        logPushNotificationData(bundle);

        final PersistentDataStore dataStore = new PersistentDataStore(context);

        if (dataStore.getNotificationSettings() == false) return;

        // The "" default makes a missing key compare false instead of throwing on null.
        final boolean isKpiDataAvailable = bundle.getString(FirebaseService.KPI_DATA_AVAILABLE_KEY, "").equals("1");
        final String kpiDetails = bundle.getString(FirebaseService.KPI_DETAILS_KEY);
        final String message = bundle.getString(FirebaseService.MESSAGE_KEY);
        final boolean alerts = bundle.containsKey(FirebaseService.ALERTS_KEY);

        // If the flag is "1" but an update is already running, control falls through, so a message
        // in the same payload is shown.
        if (isKpiDataAvailable && kpiDataUpdater != null && kpiDataUpdater.isKpiDataUpdateInProgress() == false) {
            requestDataUpdate();
            return;
        }

        if (!TextUtils.isEmpty(message)) {
            NotificationHelper.HandleNotification(alerts, message, kpiDetails, context, bus);
            // The reset happens only after a message is handed on, not for KPI-only payloads.
            notificationsRepository.resetLocalData();
        }
    }

    /**
     * Unlike FirebaseService, the result is only logged; no KpiDataUpdatedEvent is posted.
     */
    private void requestDataUpdate() {
        kpiDataUpdater
                .requestDataUpdate(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUpdated -> {
                    Timber.v("Kpi data updated %s", isUpdated);
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

    private void logPushNotificationData(Bundle bundle) {
            Timber.tag("PUSH_NOTIFICATION_DEBUG").v("New notification received!");

        String data = "";

        for(String s : bundle.keySet()) {
            // Appends one " key - value" line per entry, so a bundle with message "hi" yields "
            // message - hi\n"; non-string values log as null.
            data = String.format("%s %s - %s\n", data, s.toString(), bundle.getString(s));
        }

            Timber.tag("PUSH_NOTIFICATION_DEBUG").v("Notification data: \n %s", data);
    }
}
