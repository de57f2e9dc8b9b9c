/*
 * Holds an hour and minute pair that Gson fills from the JSON keys Hour and Minute.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class ReportTime {

    @SerializedName(value = "Hour")
    public int hour;

    @SerializedName(value = "Minute")
    public int minute;
}
