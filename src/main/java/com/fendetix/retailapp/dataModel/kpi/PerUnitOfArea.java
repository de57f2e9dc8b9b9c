package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A value per unit of area together with the unit's name as sent in "UnitOfArea". Unlike DataItem,
 * value has no zero default, so it stays null when the key is absent.
 */
public class PerUnitOfArea implements Parcelable {
    @SerializedName(value = "Value")
    public BigDecimal value;

    @SerializedName(value = "UnitOfArea")
    public String unitOfArea;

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
        // Parcel has no writer for BigDecimal, so value goes through Java serialization. The
        // constructor reads value first, then the unit string.
        dest.writeSerializable(this.value);
        dest.writeString(this.unitOfArea);
    }

    public PerUnitOfArea() {
    }

    protected PerUnitOfArea(Parcel in) {
        this.value = (BigDecimal) in.readSerializable();
        this.unitOfArea = in.readString();
    }

    public static final Parcelable.Creator<PerUnitOfArea> CREATOR = new Parcelable.Creator<PerUnitOfArea>() {
        @Override
        public PerUnitOfArea createFromParcel(Parcel source) {
            return new PerUnitOfArea(source);
        }

        @Override
        public PerUnitOfArea[] newArray(int size) {
            return new PerUnitOfArea[size];
        }
    };
}
