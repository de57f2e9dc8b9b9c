/*
 * Stand-in for the Azure notifications manager (com.microsoft.azure:notifications-handler is not
 * served by any registry): keeps which handler class handles the pushes of which sender, without
 * network; stopping forgets them.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public class NotificationsManager {
    private static String senderId;
    private static Class<? extends NotificationsHandler> handlerClass;

    public static synchronized void handleNotifications(Context context, String gcmAppId,
            Class<? extends NotificationsHandler> notificationsHandlerClass) {
        senderId = gcmAppId;
        handlerClass = notificationsHandlerClass;
    }

    public static synchronized void stopHandlingNotifications(Context context) {
        senderId = null;
        handlerClass = null;
    }
}
