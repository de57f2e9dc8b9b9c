/*
 * Holds one hourly weather reading that Gson fills from capitalized JSON keys. condition is mapped
 * through WeatherCondition, and precipitation is a nested Precipitation object with its own rain
 * and snow values.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class WeatherDetail {

    @SerializedName(value = "Condition")
    public WeatherCondition condition;

    @SerializedName(value = "Hour")
    public int hour;

    @SerializedName(value = "Cloudiness")
    public int cloudiness;

    @SerializedName(value = "IconUrl")
    public String iconUrl;

    @SerializedName(value = "Pressure")
    public double pressure;

    @SerializedName(value = "Temperature")
    public float temperature;

    @SerializedName(value = "Precipitation")
    public Precipitation precipitation;

    @SerializedName(value = "Humidity")
    public int humidity;
}
