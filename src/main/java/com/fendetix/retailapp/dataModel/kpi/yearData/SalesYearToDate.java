/*
 * Extends SalesDetailed with a per-area figure and a category breakdown, and chains its Parcel
 * format onto the parent's: the superclass fields come first, then perUnitOfArea, then categories.
 */
package com.fendetix.retailapp.dataModel.kpi.yearData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.PerUnitOfArea;
import com.fendetix.retailapp.dataModel.kpi.SalesDetailed;

import java.util.List;

public class SalesYearToDate extends SalesDetailed {

    @SerializedName("PerUnitOfArea")
    public PerUnitOfArea perUnitOfArea;

    @SerializedName("Categories")
    public List<SalesByCategory> categories;

    public SalesYearToDate() {
    }

    protected SalesYearToDate(Parcel in) {
        // super(in) must run first to consume the parent's fields, matching super.writeToParcel at
        // the head of writeToParcel; reordering either side misaligns every later read.
        super(in);
        perUnitOfArea = in.readParcelable(PerUnitOfArea.class.getClassLoader());
        // A null categories list round-trips as null.
        categories = in.createTypedArrayList(SalesByCategory.CREATOR);
    }

    public static final Parcelable.Creator<SalesYearToDate> CREATOR = new Parcelable.Creator<SalesYearToDate>() {
        @Override
        public SalesYearToDate createFromParcel(Parcel in) {
            return new SalesYearToDate(in);
        }

        @Override
        public SalesYearToDate[] newArray(int size) {
            return new SalesYearToDate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(perUnitOfArea, 0);
        dest.writeTypedList(categories);
    }
}
