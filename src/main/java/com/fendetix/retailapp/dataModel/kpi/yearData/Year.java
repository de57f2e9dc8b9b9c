/*
 * Yearly budget, rent and year-to-date data, filled by Gson and sent through Parcels;
 * writeToParcel and the Parcel constructor handle the four fields in the same order, two
 * BigDecimals via Serializable and then two nested Parcelables.
 */
package com.fendetix.retailapp.dataModel.kpi.yearData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Year implements Parcelable {

    @SerializedName("SalesBudget")
    public BigDecimal salesBudget;

    @SerializedName("SalesToDateBudget")
    public BigDecimal salesToDateBudget;

    @SerializedName("Rent")
    public Rent rent;

    @SerializedName("ToDate")
    public YearToDate toDate;

    public Year() {
    }

    protected Year(Parcel in) {
        salesBudget = (BigDecimal) in.readSerializable();
        salesToDateBudget = (BigDecimal) in.readSerializable();
        // Each nested Parcelable needs its class loader to be recreated; null values written for
        // rent or toDate come back as null.
        rent = in.readParcelable(Rent.class.getClassLoader());
        toDate = in.readParcelable(YearToDate.class.getClassLoader());
    }

    public static final Creator<Year> CREATOR = new Creator<Year>() {
        @Override
        public Year createFromParcel(Parcel in) {
            return new Year(in);
        }

        @Override
        public Year[] newArray(int size) {
            return new Year[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay identical to the constructor: salesBudget, salesToDateBudget,
        // rent, toDate.
        dest.writeSerializable(salesBudget);
        dest.writeSerializable(salesToDateBudget);
        dest.writeParcelable(rent, 0);
        dest.writeParcelable(toDate, flags);
    }
}
