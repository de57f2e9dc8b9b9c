/*
 * Gson-mapped holder for three logo size strings, each read from the JSON key in its annotation;
 * toString quotes all three, so an absent value prints as 'null'.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class CustomerLogo {

    @SerializedName("Size100By60Px")
    public String size100By60Px;

    @SerializedName("Size200By50Pt")
    public String size200By50Pt;

    @SerializedName("Size400By100Px")
    public String size400By100Px;

    @Override
    public String toString() {
        return "CustomerLogo{" +
            "size100By60Px='" + size100By60Px + '\'' +
            ", size200By50Pt='" + size200By50Pt + '\'' +
            ", size400By100Px='" + size400By100Px + '\'' +
            '}';
    }
}
