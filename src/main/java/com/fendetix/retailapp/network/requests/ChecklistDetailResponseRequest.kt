/*
 * Gson request body with a description and optional longitude and latitude, which stay null unless
 * set.
 */
package com.fendetix.retailapp.network.requests

import com.google.gson.annotations.SerializedName

class ChecklistDetailResponseRequest (
    @SerializedName ("Description")
    var description: String = "",
    @SerializedName ("Longitude")
    var longitude: Double? = null,
    @SerializedName ("Latitude")
    var latitude:Double? = null
)
