/*
 * Gson request body pairing a required longitude and latitude under capitalized JSON keys.
 */
package com.fendetix.retailapp.network.requests

import com.google.gson.annotations.SerializedName

data class LocationRequestBody(
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("Latitude")
    val latitude: Double

)
