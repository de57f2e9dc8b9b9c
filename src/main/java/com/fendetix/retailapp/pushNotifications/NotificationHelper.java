/*
 * Concrete subclass through which callers reach BaseNotificationHelper's static methods.
 */
package com.fendetix.retailapp.pushNotifications;

public class NotificationHelper extends BaseNotificationHelper {

}
