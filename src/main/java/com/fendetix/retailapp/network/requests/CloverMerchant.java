/*
 * Holds a merchant's identifiers, token and email for Gson, and stamps the device serial on each
 * new instance. The three annotated fields map to the JSON keys "MerchantUUID", "ApiToken" and
 * "MerchantEmail".
 */
package com.fendetix.retailapp.network.requests;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class CloverMerchant {

    @SerializedName("MerchantUUID")
    public String merchantUUID;

    @SerializedName("ApiToken")
    public String apiToken;

    @SerializedName("MerchantEmail")
    public String email;

    public String deviceId;

    public String appId;

    public String serialId;

    public CloverMerchant(){
        // Read once at construction. Gson also uses this no-argument constructor, so a
        // deserialized object keeps the device serial unless the JSON supplies serialId.
        this.serialId = Build.SERIAL;
    }

    @Override
    public String toString() {
        return "CloverMerchant{" +
                "merchantUUID='" + merchantUUID + '\'' +
                ", apiToken='" + apiToken + '\'' +
                ", email='" + email + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", appId='" + appId + '\'' +
                ", serialId='" + serialId + '\'' +
                '}';
    }
}
