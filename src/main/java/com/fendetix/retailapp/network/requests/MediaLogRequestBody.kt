/*
 * Gson request body describing the device, its OS version and the application version for a media
 * log call.
 */
package com.fendetix.retailapp.network.requests

import com.google.gson.annotations.SerializedName
import com.fendetix.retailapp.dataModel.DeviceType
import com.fendetix.retailapp.dataModel.VersionSchema

data class MediaLogRequestBody(
    @SerializedName("Device")
    val deviceType: DeviceType,
    @SerializedName("OsVersion")
    val osVersion: VersionSchema,
    @SerializedName("ApplicationVersion")
    val applicationVersion: VersionSchema,

    @SerializedName("Platform")
    val platform: Int = 2
)
