package com.fendetix.retailapp.pushNotifications;

/*
 * This class handles Notifications
 */
public class NotificationHandler extends BaseNotificationHandler {

}
