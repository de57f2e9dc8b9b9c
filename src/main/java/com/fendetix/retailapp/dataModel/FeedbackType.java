/*
 * Feedback categories that Gson writes and reads as the strings "1" and "2".
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public enum FeedbackType
{
    @SerializedName("1")
    Bug,
    @SerializedName("2")
    feature
}
