/*
 * Wraps a single CurrentMonth series under the JSON key "CurrentMonth" and parcels it as one
 * nested parcelable. This lets Rolling carry budget figures alongside sales and units.
 */
package com.fendetix.retailapp.dataModel.kpi.rollingData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Budget implements Parcelable {

    @SerializedName("CurrentMonth")
    public CurrentMonth currentMonth;

    public Budget() {
    }
    //region Parcelable


    protected Budget(Parcel in) {
        // The class loader lets the class name that writeParcelable stored resolve to
        // CurrentMonth.CREATOR.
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

    /**
     * Rolling's readParcelable reaches this when it rebuilds its budget field.
     */
    public static final Creator<Budget> CREATOR = new Creator<Budget>() {
        @Override
        public Budget createFromParcel(Parcel in) {
            return new Budget(in);
        }

        @Override
        public Budget[] newArray(int size) {
            return new Budget[size];
        }
    };

    //endregion
}
