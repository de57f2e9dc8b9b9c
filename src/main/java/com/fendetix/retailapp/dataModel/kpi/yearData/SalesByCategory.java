/*
 * One sales category with day and month-to-date totals and an optional nested list of further
 * categories, filled by Gson and carried through Parcels; any instance also serves as a Comparator
 * for sorting category lists.
 */
package com.fendetix.retailapp.dataModel.kpi.yearData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

public class SalesByCategory implements Parcelable, Comparator<SalesByCategory> {

    @SerializedName("Name")
    public String name;

    @SerializedName("Day")
    public BigDecimal day;

    @SerializedName("MonthToDate")
    public BigDecimal monthToDate;

    @SerializedName("Others")
    public List<SalesByCategory> others;

    public SalesByCategory() {
    }

    protected SalesByCategory(Parcel in) {
        name = in.readString();
        // Read order must match writeToParcel: name, day, monthToDate, then others.
        day = (BigDecimal) in.readSerializable();
        monthToDate = (BigDecimal) in.readSerializable();
        // Recurses through CREATOR for each nested entry; a null list written by writeTypedList
        // comes back as null rather than empty.
        others = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<SalesByCategory> CREATOR = new Creator<SalesByCategory>() {
        @Override
        public SalesByCategory createFromParcel(Parcel in) {
            return new SalesByCategory(in);
        }

        @Override
        public SalesByCategory[] newArray(int size) {
            return new SalesByCategory[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeSerializable(day);
        dest.writeSerializable(monthToDate);
        dest.writeTypedList(others);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Orders categories by day sales, highest first
    @Override
    public int compare(SalesByCategory s1, SalesByCategory s2) {
        // Both days must be non-null; for 200 versus 150 this gives 150.compareTo(200) = -1, so
        // the 200 entry sorts first, and compareTo ignores scale so 2.0 and 2.00 tie.
        return s2.day.compareTo(s1.day);
    }
}
