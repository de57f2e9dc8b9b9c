/*
 * Schedules a daily wakeup broadcast to ReloginAlarmReceiver at 03:00 local time through
 * AlarmManager. The constructor builds one PendingIntent that both startReloginAlarm and
 * cancelReloginAlarm use, so cancelling matches the alarm that was set.
 */
package com.fendetix.retailapp.helpers.relogin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class ReloginAlarmManager {

    public static final int ALARM_TIME_HOUR = 3; // 3:00 a.m.
    public static final int ALARM_TIME_MINUTE = 0;

    public static final long ALARM_REPEETING = AlarmManager.INTERVAL_DAY;

    private AlarmManager alarmMgr;
    private PendingIntent alarmIntent;

    public ReloginAlarmManager(Context context) {
        alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ReloginAlarmReceiver.class);
        // Request code 0 with no flags; the same intent and code identify this alarm for cancel.
        alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    public void startReloginAlarm() {
        // Cancelling first keeps only one repeating alarm registered when start is called more
        // than once.
        cancelReloginAlarm();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only the hour and minute change, so the first trigger is today's 03:00 with the current
        // seconds kept, and later triggers repeat every INTERVAL_DAY.
        calendar.set(Calendar.HOUR_OF_DAY, ALARM_TIME_HOUR);
        calendar.set(Calendar.MINUTE, ALARM_TIME_MINUTE);
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), ALARM_REPEETING, alarmIntent);
    }

    public void cancelReloginAlarm() {
        if (alarmMgr != null) {
            alarmMgr.cancel(alarmIntent);
        }
    }
}
