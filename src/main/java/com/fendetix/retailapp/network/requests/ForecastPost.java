/*
 * Carries one month's budget for a user and customer, with JSON keys set by Gson.
 */
package com.fendetix.retailapp.network.requests;

import com.google.gson.annotations.SerializedName;

public class ForecastPost {

    @SerializedName("Year")
    public String year;

    @SerializedName("Month")
    public int month;

    /**
     * Boxed, so it may be null, and default Gson then leaves the key out.
     */
    @SerializedName("Budget")
    public Double budget;

    @SerializedName("UserId")
    public int userId;

    @SerializedName("CustomerId")
    public int customerId;

}
