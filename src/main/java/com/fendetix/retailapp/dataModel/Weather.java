/*
 * Gson fills sunrise and sunset as longs and the HourlyWeather array from the JSON key
 * WeatherDetail.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class Weather {

    @SerializedName(value = "Sunrise")
    public long sunrise;

    @SerializedName(value = "Sunset")
    public long sunset;

    @SerializedName(value = "WeatherDetail")
    public WeatherDetail[] HourlyWeather;
}
