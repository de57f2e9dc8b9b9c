/*
 * Wraps the "reportDateTime" value, which the Gson instance's date format turns into a Date.
 */
package com.fendetix.retailapp.network.responce;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReportDateTimeResponse {

    @SerializedName("reportDateTime")
    public Date date;

}
