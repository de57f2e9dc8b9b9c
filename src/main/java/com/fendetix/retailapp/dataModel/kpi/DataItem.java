package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A value with its percentage. Gson builds the object through the public no-arg constructor, so
 * both start at zero and a key missing from the JSON leaves zero rather than null.
 */
public class DataItem implements Parcelable {
    @SerializedName("Value")
    public BigDecimal value = BigDecimal.ZERO;

    @SerializedName("Percentage")
    public BigDecimal percentage = BigDecimal.ZERO;

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation. For example, if the object will include a file descriptor in the output of #writeToParcel(android.os.Parcel, int), the return value of this method must include the #CONTENTS_FILE_DESCRIPTOR bit.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or #PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no dedicated BigDecimal writer, so both go through Java serialization. The
        // Parcel constructor casts them back in the same order, value then percentage.
        dest.writeSerializable(this.value);
        dest.writeSerializable(this.percentage);
    }

    public DataItem() {
    }

    protected DataItem(Parcel in) {
        this.value = (BigDecimal) in.readSerializable();
        this.percentage = (BigDecimal) in.readSerializable();
    }

    public static final Parcelable.Creator<DataItem> CREATOR = new Parcelable.Creator<DataItem>() {
        @Override
        public DataItem createFromParcel(Parcel source) {
            return new DataItem(source);
        }

        @Override
        public DataItem[] newArray(int size) {
            return new DataItem[size];
        }
    };
}
