/*
 * Wraps the platform default hostname verifier and logs each decision. It returns exactly what the
 * default returns, so the result is unchanged.
 */
package com.fendetix.retailapp.network;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class NullHostNameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default verifier is fetched on every call, so it uses whatever default is set at
        // that moment.
        boolean verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        Log.i("RestUtilImpl", "Verifying certificate for " + hostname + ": " + verified);
        return verified;
    }
}
