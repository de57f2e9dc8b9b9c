package com.fendetix.retailapp.helpers;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.ui.activities.AuthActivity;

import java.util.Date;

/**
 * Locks the app behind the device credential screen after it has been away longer than
 * CHECK_PERIOD.
 */
public class SecureManager {

    public static final String FINGERPRINT_KEY = "fingerprint_key";
    private static final String SHARED_PREFERENCES = "SECURE_MANAGER";
    private static final String EXIT_TIME = "EXIT_TIME";
    private static final int REQUEST_CODE = 151;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes.
     */
    private static final int CHECK_PERIOD = 10 * 60 * 1000;
    /**
     * When false, resume never locks and checkAuthResult always passes.
     */
    private boolean checkAuth = true;

    /**
     * Mark exit from Activity
     * @param activity
     */
    public void onPause(Activity activity) {
        SharedPreferences preferences = getSharedPreferences(activity);
        long timeMillis = new Date().getTime();
        preferences.edit().putLong(EXIT_TIME, timeMillis).apply();
    }

    /**
     * Return on Activity, lock screen if time
     * @param activity
     */
    public void onResume(Activity activity) {
        if (checkAuth && isAvailable(activity)) {
            SharedPreferences preferences = getSharedPreferences(activity);
            // Without a stored pause time this is 0, so the first resume on a secure device always
            // asks for credentials.
            long lastTimeMillis = preferences.getLong(EXIT_TIME, 0);
            long currentTimeMillis = new Date().getTime();
            if (currentTimeMillis - lastTimeMillis > CHECK_PERIOD) {
                requestAuthScreen(activity);
            }
        }
    }

    /**
     * Enable or disable lock screen
     * @param checkAuth true for enable check
     */
    public void checkAuth(boolean checkAuth) {
        this.checkAuth = checkAuth;
    }

    /**
     * Has fingerprint same as request secure device
     * @param context
     * @return true if is secure
     */
    public boolean isAvailable(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager)
                context.getSystemService(context.KEYGUARD_SERVICE);
        // All three must hold: Lollipop or later, a keyguard service, and a secure lock set on the
        // device.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && keyguardManager != null
                && keyguardManager.isKeyguardSecure();
    }

    /**
     * Is allowed screen or not
     * @param resultCode
     * @return true all is ok
     */
    public boolean checkAuthResult(int resultCode) {
        return !checkAuth || checkBaseAuthResult(resultCode);
    }

    /**
     * Show lock screen
     * @param activity
     */
    public void requestAuthScreen(Activity activity) {
        KeyguardManager keyguardManager = (KeyguardManager)
                activity.getSystemService(activity.KEYGUARD_SERVICE);
        // The credential intent is only built when the device has a secure lock.
        if (isAvailable(activity) && keyguardManager != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(
                    activity.getString(R.string.app_name), activity.getString(R.string.security_check));
            // The result comes back to the activity's onActivityResult with REQUEST_CODE.
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Create intent for the auth screen with fingerprint enabled
     * @param context
     * @return authIntent
     */
    public Intent getAuthIntent(Context context) {
        Intent authIntent = new Intent(context, AuthActivity.class);
        authIntent.putExtra(FINGERPRINT_KEY, true);
        return authIntent;
    }


    /**
     * Check fingerprint allowed
     * @param context
     * @param intent
     * @return true for secure allowed
     */
    public boolean isShowFingerPrint(Context context, Intent intent) {
        return isAvailable(context) && intent.getBooleanExtra(FINGERPRINT_KEY, false);
    }

    private SharedPreferences getSharedPreferences(Activity activity) {
        return activity.getSharedPreferences(SHARED_PREFERENCES, activity.MODE_PRIVATE);
    }

    /**
     * Check result from auth acivity
     * @param resultCode
     * @return true if the request code belongs to the auth screen
     */
    public boolean checkAuthRequestResult(int resultCode) {
        return resultCode == REQUEST_CODE;
    }

    /**
     * Check authantification
     * @param resultCode
     * @return true if auth is success
     */
    public boolean checkBaseAuthResult(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }
}
