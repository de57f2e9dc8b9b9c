package com.fendetix.retailapp.utils;

import com.fendetix.retailapp.BuildConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Compares the installed version name with the "Current Version" that the app's Play Store page
 * shows. The check is a blocking network call, so subscribe on a background scheduler.
 */
public class AppVersionChecker {

    private static final String STORE_PAGE_URL = "https://play.google.com/store/apps/details?hl=en&id=";
    private static final Pattern STORE_VERSION = Pattern.compile("Current Version.*?>([0-9.]+)<", Pattern.DOTALL);

    /**
     * Emits true when the store lists a higher version than the installed one, false when it does
     * not or shows no version.
     */
    public Single<Boolean> isNewVersionAvailable(String packageName) {
        return Single.fromCallable(() -> {
            Request request = new Request.Builder().url(STORE_PAGE_URL + packageName).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                Matcher matcher = STORE_VERSION.matcher(response.body().string());
                return matcher.find() && isNewer(matcher.group(1), BuildConfig.VERSION_NAME);
            }
        });
    }

    /**
     * Compares part by part, so 1.0.0.70 is newer than 1.0.0.67; a missing part counts as 0.
     */
    private static boolean isNewer(String storeVersion, String installedVersion) {
        String[] store = storeVersion.split("\\.");
        String[] installed = installedVersion.split("\\.");
        for (int i = 0; i < Math.max(store.length, installed.length); i++) {
            int storePart = i < store.length ? Integer.parseInt(store[i]) : 0;
            int installedPart = i < installed.length ? Integer.parseInt(installed[i]) : 0;
            if (storePart != installedPart) {
                return storePart > installedPart;
            }
        }
        return false;
    }
}
