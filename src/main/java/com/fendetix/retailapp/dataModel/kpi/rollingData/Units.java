/*
 * Carries a CurrentMonth series as parsed by Gson and lets Android pass it between components as a
 * Parcelable; the parcel constructor must read fields in the same order writeToParcel writes them,
 * which here is just the one field.
 */
package com.fendetix.retailapp.dataModel.kpi.rollingData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Rolling unit counts: one CurrentMonth series of the last twelve months.
 */
public class Units implements Parcelable {

    @SerializedName("CurrentMonth")
    public CurrentMonth currentMonth;

    public Units() {
    }
    //region Parcelable


    protected Units(Parcel in) {
        // CurrentMonth's own class loader lets the nested Parcelable be rebuilt, and a null field
        // that was written out comes back as null.
        currentMonth = in.readParcelable(CurrentMonth.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(currentMonth, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Units> CREATOR = new Creator<Units>() {
        @Override
        public Units createFromParcel(Parcel in) {
            return new Units(in);
        }

        @Override
        public Units[] newArray(int size) {
            return new Units[size];
        }
    };

    //endregion
}
