/*
 * Stand-in for Google Play services' location entry point (play-services-location). The fused
 * provider is served by the Google Play services app on the device, which Robolectric does not
 * have; the stand-in's client reads the location the OS keeps (see FusedLocationProviderClient).
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
