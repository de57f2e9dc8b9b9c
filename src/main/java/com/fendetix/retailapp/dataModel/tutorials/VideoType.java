/*
 * Maps the serialized codes 1, 2 and 4 to named video categories when Gson reads or writes them.
 */
package com.fendetix.retailapp.dataModel.tutorials;

import com.google.gson.annotations.SerializedName;

public enum VideoType {
    @SerializedName("1")
    CLASSIC,

    @SerializedName("2")
    WARRANTY,

    @SerializedName("4")
    DISTRIBUTION
}
