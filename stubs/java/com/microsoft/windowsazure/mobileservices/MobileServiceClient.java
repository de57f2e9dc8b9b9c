/*
 * Stand-in for the Azure Mobile Apps client (com.microsoft.azure:azure-mobile-android), because no
 * registry serves it. The app uses it only to hold the signed-in user and to register the device
 * for push; this plain client keeps the current user and its push registration, without network.
 */
package com.microsoft.windowsazure.mobileservices;

import android.content.Context;

import com.microsoft.windowsazure.mobileservices.authentication.MobileServiceUser;
import com.microsoft.windowsazure.mobileservices.notifications.MobileServicePush;

import java.net.MalformedURLException;
import java.net.URL;

public class MobileServiceClient {
    private final URL appUrl;
    private final MobileServicePush push = new MobileServicePush();
    private MobileServiceUser currentUser;

    public MobileServiceClient(String appUrl, Context context) throws MalformedURLException {
        this.appUrl = new URL(appUrl);
    }

    public void setCurrentUser(MobileServiceUser user) {
        currentUser = user;
    }

    /** Signs the current user out. */
    public void logout() {
        currentUser = null;
    }

    public MobileServicePush getPush() {
        return push;
    }
}
