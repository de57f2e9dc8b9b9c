/*
 * Groups rolling KPI series, filled by Gson: sales, budget and units, plus a CurrentMonth and
 * previous-year sales. The Parcelable part writes sales, budget, units and currentMonth as nested
 * parcelables in that order and reads them back in the same order.
 */
package com.fendetix.retailapp.dataModel.kpi.rollingData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rolling implements Parcelable {

    @SerializedName("Sales")
    public RollingSales sales;

    @SerializedName("Budget")
    public Budget budget;

    @SerializedName("Units")
    public Units units;

    @SerializedName("CurrentMonth")
    public CurrentMonth currentMonth;

    @SerializedName("SalesPreviousYear")
    public SalesPreviousYear salesPreviousYear;

    public Rolling() {
    }

    //region Parcelable
    protected Rolling(Parcel in) {
        // Each read passes its own class's loader so the stored class name resolves to the
        // matching CREATOR. The sequence must match writeToParcel.
        sales = in.readParcelable(RollingSales.class.getClassLoader());
        budget = in.readParcelable(Budget.class.getClassLoader());
        units = in.readParcelable(Units.class.getClassLoader());
        currentMonth = in.readParcelable(CurrentMonth.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are 0 for every nested write, and this order is the one the Parcel constructor
        // reads.
        dest.writeParcelable(sales, 0);
        dest.writeParcelable(budget, 0);
        dest.writeParcelable(units, 0);
        dest.writeParcelable(currentMonth, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rolling> CREATOR = new Creator<Rolling>() {
        @Override
        public Rolling createFromParcel(Parcel in) {
            return new Rolling(in);
        }

        @Override
        public Rolling[] newArray(int size) {
            return new Rolling[size];
        }
    };

    //endregion
}
