/*
 * Stand-in for the Azure Mobile Apps push client (com.microsoft.azure:azure-mobile-android is not
 * served by any registry): keeps the push handle this device is registered with, without network.
 */
package com.microsoft.windowsazure.mobileservices.notifications;

public class MobileServicePush {
    private String registeredHandle;

    public synchronized void register(String pnsHandle) {
        registeredHandle = pnsHandle;
    }

    public synchronized void unregister() {
        registeredHandle = null;
    }
}
