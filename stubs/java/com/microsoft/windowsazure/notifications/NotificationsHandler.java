/*
 * Stand-in for the Azure notifications handler's base class (com.microsoft.azure:notifications-
 * handler is not served by any registry). Subclasses react to push registration and to incoming
 * notifications; the base does nothing.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {

    public void onRegistered(Context context, String gcmRegistrationId) {
    }

    public void onUnregistered(Context context, String gcmRegistrationId) {
    }

    public void onReceive(Context context, Bundle bundle) {
    }
}
