/*
 * Holds precipitation figures that Gson reads from PerHours, Rain and Snow as ints; each
 * WeatherDetail embeds one.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class Precipitation {

    @SerializedName(value = "PerHours")
    public int perHours;

    @SerializedName(value = "Rain")
    public int rain;

    @SerializedName(value = "Snow")
    public int snow;
}
