/*
 * Pairs a date with a value of any type; it is the element of PeriodDataPoints lists. Gson
 * resolves T from the declared type of the field that holds it.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DataPoint<T> implements Serializable {

    private static final long serialVersionUID = 4122212262973315078L;

    @SerializedName("dataDate")
    public Date dataDate;

    @SerializedName("value")
    public T value;
    
}
