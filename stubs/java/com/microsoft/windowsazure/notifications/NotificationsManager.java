/*
 * Stand-in for the Azure notifications manager (com.microsoft.azure:notifications-handler is not
 * served by any registry): keeps which handler class handles the pushes of which sender and hands
 * it each push of that sender as it arrives (the GCM RECEIVE broadcast), to a new handler instance;
 * stopping forgets them. No registration with GCM (no network).
 */
package com.microsoft.windowsazure.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class NotificationsManager {
    private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String SEND_PERMISSION = "com.google.android.c2dm.permission.SEND";
    private static String senderId;
    private static Class<? extends NotificationsHandler> handlerClass;
    private static BroadcastReceiver receiver;

    public static synchronized void handleNotifications(Context context, String gcmAppId,
            Class<? extends NotificationsHandler> notificationsHandlerClass) {
        stopHandlingNotifications(context);
        senderId = gcmAppId;
        handlerClass = notificationsHandlerClass;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent push) {
                NotificationsHandler handler = handlerFor(push.getStringExtra("from"));
                if (handler != null) {
                    handler.onReceive(c, push.getExtras());
                }
            }
        };
        IntentFilter filter = new IntentFilter(RECEIVE);
        if (Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(receiver, filter, SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(receiver, filter, SEND_PERMISSION, null);
        }
    }

    public static synchronized void stopHandlingNotifications(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
        }
        receiver = null;
        senderId = null;
        handlerClass = null;
    }

    private static synchronized NotificationsHandler handlerFor(String sender) {
        if (handlerClass == null || !senderId.equals(sender)) {
            return null;
        }
        try {
            return handlerClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
