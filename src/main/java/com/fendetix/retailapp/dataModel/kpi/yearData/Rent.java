/*
 * Wraps a per-area rent value so it can be filled by Gson and passed between Android components as
 * a Parcelable; writeToParcel and the Parcel constructor move the single field in step.
 */
package com.fendetix.retailapp.dataModel.kpi.yearData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.PerUnitOfArea;

public class Rent implements Parcelable {

    @SerializedName("PerUnitOfArea")
    public PerUnitOfArea perUnitOfArea;

    public Rent() {
    }

    protected Rent(Parcel in) {
        // The class loader lets the Parcel rebuild the nested PerUnitOfArea; a null written by
        // writeToParcel reads back as null.
        perUnitOfArea = in.readParcelable(PerUnitOfArea.class.getClassLoader());
    }

    public static final Creator<Rent> CREATOR = new Creator<Rent>() {
        @Override
        public Rent createFromParcel(Parcel in) {
            return new Rent(in);
        }

        @Override
        public Rent[] newArray(int size) {
            return new Rent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(perUnitOfArea,0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
