/*
 * Registers the app for push notifications and presents incoming push messages. Registration
 * checks Google Play services, creates the notification channel, gives the Azure notifications
 * manager the NotificationHandler class and starts RegistrationIntentService. HandleNotification
 * shows an in-app dialog when RetailApp reports a current activity. Otherwise it posts a system
 * notification whose tap opens the auth screen or the deep-link screen. The static
 * notificationNumber counter is shared by every notification posted in the process.
 */
package com.fendetix.retailapp.pushNotifications;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.fendetix.retailapp.BuildConfig;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.RegistrationIntentService;
import com.fendetix.retailapp.app.RetailApp;
import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.dataModel.NotificationQuery;
import com.fendetix.retailapp.helpers.QueryParser;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.ui.activities.AuthActivity;
import com.fendetix.retailapp.ui.activities.DeepLinkingActivity;

import timber.log.Timber;

public abstract class BaseNotificationHelper {

    /**
     * Incremented before use, so the first notification gets ID 1 and the next gets 2. Distinct
     * IDs stop a new notification from replacing an earlier one.
     */
    private static int notificationNumber;

    /**
     * Returns at once when the Play services check fails, so nothing is created or started. The
     * channel is made before handling begins, so notifications using
     * FirebaseService.NOTIFICATION_CHANNEL_ID can display on Android O and later.
     */
    public static void registerNotifications(Context context) {
        if (!checkPlayServices(context)) {
            return;
        }

        FirebaseService.createChannelAndHandleNotifications(context);
        NotificationsManager.handleNotifications(context, BuildConfig.SENDER_ID, NotificationHandler.class);

        Intent intent = new Intent(context, RegistrationIntentService.class);
        context.startService(intent);
    }

    public static void unregisterNotifications(Context context) {
        context.stopService(new Intent(context, RegistrationIntentService.class));

        NotificationsManager.stopHandlingNotifications(context);
    }

    /**
     * Treats null, empty and whitespace-only strings alike: "  \t" gives true, while " a" gives
     * false on reaching 'a' at index 1.
     */
    private static boolean isNullOrEmpty(String s) {
        if (s == null || s.length() == 0) return true;
        for (int i = 0, l = s.length(); i < l; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * Shared by FirebaseService and TrueNotificationsHandler. Errors are logged, not thrown, both
     * here and again inside the UI-thread task, because that task runs later, outside this try
     * block.
     */
    public static void HandleNotification(final boolean alerts, final String message, final String kpiDetails,
                                           final Context context, MainThreadBus bus) {

        try {
            if(isNullOrEmpty(message))
                return;

            Activity currentActivity = ((RetailApp)context.getApplicationContext()).getCurrentActivity();

            if (currentActivity == null) {
                showNotification(context, message, kpiDetails);

            } else {
                // Dialogs must be built on the UI thread, and the activity captured here is the
                // one that hosts the dialog.
                currentActivity.runOnUiThread(() -> {
                    try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(currentActivity)
                            .setMessage(message)
                            .setTitle(R.string.notification_title);

                    // Alerts get only an OK button and never navigate, even when kpiDetails is
                    // present.
                    if (alerts) {
                        alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
                        alertDialogBuilder.show();
                    } else {
                        alertDialogBuilder.setNegativeButton(R.string.dismiss, null);

                        // Only null skips the View button; an empty kpiDetails still goes to
                        // QueryParser.
                        if (kpiDetails == null) {
                            alertDialogBuilder.show();
                        } else {
                            final NotificationQuery query = QueryParser.parse(kpiDetails);

                            alertDialogBuilder.setPositiveButton(R.string.view, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // A query is complete only with a date, a page and level of 0
                                    // or more, and an entity of at least 1; page 0, level 0,
                                    // entity 0 fails. When the query is incomplete, or the host is
                                    // not MainActivityN, the dialog just closes.
                                    boolean complete = query.date != null && query.page > -1 &&  query.level > -1 &&  query.entity > 0;

                                    if (complete) {
                                        if (currentActivity instanceof MainActivityN) {
                                            final MainActivityN mainActivity = (MainActivityN) currentActivity;
                                            mainActivity.onNotificationClicked(query);
                                        }
                                    }

                                    dialog.dismiss();
                                }
                            });

                            alertDialogBuilder.show();
                        }
                    }
                    } catch (Exception e) {
                        Timber.e("Handle notification error: %s\n%s", e.getMessage(), e);
                    }
                });
            }
        } catch (Exception e) {
            Timber.e("Handle notification error: %s\n%s", e.getMessage(), e);
        }
    }

    private static void showNotification(Context context, String message, String kpiDetails) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final Class<? extends Activity> launcherActivity = TextUtils.isEmpty(kpiDetails) ? AuthActivity.class : DeepLinkingActivity.class;
        final Intent intent = new Intent(context, launcherActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(kpiDetails)) {
            intent.setData(Uri.parse("RetailApp://kpiDetails?" + kpiDetails));
            intent.putExtra("is_push", true);
        }

        final int notificationId = ++notificationNumber;
        // The notification ID doubles as the request code, so each PendingIntent keeps its own
        // intent data. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // The channel ID must match the one FirebaseService creates, or the notification does not
        // show on Android O and later.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, FirebaseService.NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setAutoCancel(true)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setContentText(message)
                        .setSound(defaultSoundUri)
                        .setSubText(message)
                        .setContentIntent(pendingIntent);

        Notification pushNotification = notificationBuilder.build();

        notificationManager.notify(notificationId, pushNotification);
    }

    /**
     * Returns true only for SUCCESS. A user-resolvable error shows Google's resolution dialog on
     * the current activity, if there is one; with no activity, or for any other error, it only
     * logs. Every failure returns false.
     */
    protected static boolean checkPlayServices(Context context) {
        final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        final int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                Activity currentActivity = ((RetailApp)context.getApplicationContext()).getCurrentActivity();

                if (currentActivity != null) {
                    final Dialog dialog = apiAvailability.getErrorDialog(
                            currentActivity,
                            resultCode, 900);

                    dialog.show();
                }
            } else {
                Timber.v("This device is not supported by Google Play Services.");
            }

            return false;
        }
        return true;
    }

}
