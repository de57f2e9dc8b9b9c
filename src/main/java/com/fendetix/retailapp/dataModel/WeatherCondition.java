/*
 * Lists the weather conditions that Gson maps from lowercase JSON strings. Note that the key
 * additionalTop maps to ADDITIONAL, so the JSON name does not match the constant.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public enum WeatherCondition {
    @SerializedName(value = "thunderstorm") THUNDERSTORM,
    @SerializedName(value = "drizzle") DRIZZLE,
    @SerializedName(value = "rain") RAIN,
    @SerializedName(value = "snow") SNOW,
    @SerializedName(value = "atmosphere") ATMOSPHERE,
    @SerializedName(value = "clouds") CLOUDS,
    @SerializedName(value = "extreme") EXTREME,
    @SerializedName(value = "additionalTop") ADDITIONAL
}
