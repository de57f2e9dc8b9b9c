/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), because the served
 * 18.4.3 needs newer Firebase and Play services libraries (firebase-common 20.3, components 17.1,
 * installations 17.1, transport 3.x) than the served messaging 20.1.5 brings, and does not start
 * on those. The app only records non-fatal exceptions; with no report upload, they are written to
 * the log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Reports a non-fatal exception. */
    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception", throwable);
    }
}
