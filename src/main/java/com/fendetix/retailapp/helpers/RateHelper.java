/*
 * Keeps two counters in private preferences to decide when to ask the user for a rating.
 * trackLogin and trackRate write them, and isNeedToRate reads them and checks whether either has
 * reached a multiple of ten.
 */
package com.fendetix.retailapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class RateHelper {

    private static final String KEY_LOGINS_COUNT = "logins_count";
    private static final String KEY_LAST_RATE_DATE = "last_rate_date_date";

    private static final String RATE_PREFERENCES = "rate_helper_prefs";

    private final SharedPreferences preferences;

    @Inject
    public RateHelper(Context context) {
        preferences = context.getSharedPreferences(RATE_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void trackLogin() {
        int count = preferences.getInt(KEY_LOGINS_COUNT, 0);
        // The pre-increment stores count plus one, so the first login saves 1, and the log shows
        // the new value.
        preferences.edit().putInt(KEY_LOGINS_COUNT, ++count).apply();
        Timber.d("Track logins count " + count);
    }

    public void trackRate() {
        preferences.edit().putLong(KEY_LAST_RATE_DATE, System.currentTimeMillis()).apply();
        Timber.d("Track rate");
    }

    public boolean isNeedToRate() {
        long currentTime = System.currentTimeMillis();
        int loginCount = preferences.getInt(KEY_LOGINS_COUNT, 0);
        // Defaulting to the current time means that if no rating was ever recorded, the gap is
        // zero days.
        long lastRateTime = preferences.getLong(KEY_LAST_RATE_DATE, currentTime);
        long days = TimeUnit.MILLISECONDS.toDays(currentTime - lastRateTime);
        Timber.d("logins count: %s; Days from last rate: %s", loginCount, days);
        // The && tests bind tighter than ||. For example, 20 logins gives true, and so does 7
        // logins with 30 days since the last rating, while 0 logins with 0 days gives false.
        return loginCount > 0 && loginCount % 10 == 0 || days != 0 && days % 10 == 0;
    }
}
