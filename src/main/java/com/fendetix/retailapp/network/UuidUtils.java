/*
 * Gives each installation a random UUID string. The UUID is created on first use and then reused
 * from the default shared preferences. On emulators, detected by product name, it returns a fixed
 * id instead.
 */
package com.fendetix.retailapp.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.UUID;

public class UuidUtils {

    private static final String INSTALLATION_ID_KEY = "applicationInstallationId";

    public static String getInstallationId(Context context) {
        // Emulators return early and never write or read the stored id.
        if (isEmulator()) {
            return "00000000-0000-0000-0000-000000000000";
        }
        // The application context is used so the same preferences are read whichever Context is
        // passed in.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String applicationInstallationId = sharedPreferences.getString(INSTALLATION_ID_KEY, null);
        // Only a missing value triggers generation; a stored empty string would be returned as is.
        if (applicationInstallationId == null) {
            applicationInstallationId = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(INSTALLATION_ID_KEY, applicationInstallationId);
            edit.apply();
        }
        return applicationInstallationId;
    }

    private static boolean isEmulator() {
        // Only the product names "google_sdk" and "sdk" count as emulators; other emulator images
        // get a generated id.
        return "google_sdk".equals( Build.PRODUCT ) || "sdk".equals( Build.PRODUCT );
    }
}
