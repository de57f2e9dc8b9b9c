/*
 * Receives Firebase data messages and either refreshes KPI data or passes the message on. A
 * kpiDataAvailable value of "1" starts a KPI data update, and a KpiDataUpdatedEvent is posted on
 * the injected bus after it succeeds. Other payloads go to NotificationHelper.HandleNotification.
 * It also creates the notification channel used by BaseNotificationHelper.
 */
package com.fendetix.retailapp.pushNotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.KpiDataUpdater;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.events.KpiDataUpdatedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * Keys read from the data payload here and from the Bundle in TrueNotificationsHandler.
     */
    static final String KPI_DATA_AVAILABLE_KEY = "kpiDataAvailable";
    static final String KPI_DETAILS_KEY = "kpiDetails";
    static final String MESSAGE_KEY = "message";
    static final String ALERTS_KEY = "alerts";

    public static final String NOTIFICATION_CHANNEL_ID = "retailapp-one-channel-id";
    public static final String NOTIFICATION_CHANNEL_NAME = "RetailApp One";
    public static final String NOTIFICATION_CHANNEL_DESCRIPTION = "RetailApp One";

    private String TAG = "FirebaseService";

    @Inject MainThreadBus bus;
    @Inject KpiDataUpdater kpiDataUpdater;

    public FirebaseService() {
        // Fields are injected in the constructor because the system creates the service, so Dagger
        // cannot construct it.
        RetailApp.component.inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            final PersistentDataStore dataStore = new PersistentDataStore(this);
            final Map<String, String> data = remoteMessage.getData();
            boolean isEnabled = dataStore.getNotificationSettings();
            boolean isDataEmpty = data.isEmpty();

            // Only handle the data payload when notifications are enabled
            if (isEnabled && !isDataEmpty) {
                // True only for the exact string "1": "1" gives true, while "true", "0" or a
                // missing key give false.
                final boolean kpiDataAvailable = data.containsKey(KPI_DATA_AVAILABLE_KEY) ? data.get(KPI_DATA_AVAILABLE_KEY) != null && data.get(KPI_DATA_AVAILABLE_KEY).equals("1") : false;
                final String kpiDetails = data.containsKey(KPI_DETAILS_KEY) ? data.get(KPI_DETAILS_KEY) : null;

                final String message = data.containsKey(MESSAGE_KEY) ? data.get(MESSAGE_KEY) : null;
                // Only the key's presence counts, so an alerts value of "0" still means true.
                final boolean alerts = data.containsKey(ALERTS_KEY);

                // When KPI data is flagged, the message is never shown. If an update is already
                // running, or kpiDataUpdater is null, nothing else is done.
                if (kpiDataAvailable) {
                    if (kpiDataUpdater != null && kpiDataUpdater.isKpiDataUpdateInProgress() == false)
                        requestDataUpdate();

                } else {
                    NotificationHelper.HandleNotification(alerts, message, kpiDetails, this, bus);
                }
            }
        } catch (Throwable throwable) {
            // Catching Throwable keeps any failure, errors included, from escaping the messaging
            // callback; it is only logged.
            Timber.e(throwable);
        }
    }

    /**
     * Does nothing below Android O, where channels do not exist. Creating a channel whose ID
     * already exists does not add a second one.
     */
    public static void createChannelAndHandleNotifications(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(NOTIFICATION_CHANNEL_DESCRIPTION);
        channel.setShowBadge(true);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    /**
     * The update runs on the IO scheduler and its result is handled on the main thread, where the
     * event is posted only when the updater reports true.
     */
    private void requestDataUpdate(){
        kpiDataUpdater
                .requestDataUpdate(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isUpdated -> {
                    Timber.v("Kpi data updated %s", isUpdated);
                    if (!isUpdated) return;

                    bus.post(new KpiDataUpdatedEvent());
                }, throwable -> {
                    Timber.e(throwable);
                });
    }

}
