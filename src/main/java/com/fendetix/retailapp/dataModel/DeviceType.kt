/*
 * Device kinds that Gson reads and writes as the strings "1" and "2".
 */
package com.fendetix.retailapp.dataModel

import com.google.gson.annotations.SerializedName

enum class DeviceType {
    @SerializedName("1")PHONE,
    @SerializedName("2")TABLET
}
