/*
 * Holds wind direction and speed as doubles, which Gson reads from Direction and Speed.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class Wind {

    @SerializedName(value = "Direction")
    public double direction;

    @SerializedName(value = "Speed")
    public double speed;
}
