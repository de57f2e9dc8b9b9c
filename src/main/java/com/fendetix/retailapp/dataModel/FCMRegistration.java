/*
 * Gson payload pairing a platform with a push channel under capitalized JSON keys.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class FCMRegistration
{
    @SerializedName("Platform")
    public String platform;

    @SerializedName("PushChannel")
    public String pushChannel;
}
