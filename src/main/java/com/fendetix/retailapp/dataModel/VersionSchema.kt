/*
 * Holds a Major.Minor.Build version read by Gson; as a data class, equality compares all three
 * numbers.
 */
package com.fendetix.retailapp.dataModel

import com.google.gson.annotations.SerializedName

data class VersionSchema(@SerializedName("Major")
                           val major: Int,
                         @SerializedName("Minor")
                           val minor: Int,
                         @SerializedName("Build")
                           val build: Int)
