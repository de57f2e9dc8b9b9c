/*
 * Year-to-date sales and percentage figures, filled by Gson and moved through Parcels; because the
 * parcel layout does not follow field order, writeToParcel and the Parcel constructor must be
 * edited together whenever a field is added or moved.
 */
package com.fendetix.retailapp.dataModel.kpi.yearData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class YearToDate implements Parcelable {

    /**
     * The nested sales block travels as a Parcelable in the middle of the parcel layout, between
     * the percentage and the like-for-like growth value.
     */
    @SerializedName("Sales")
    public SalesYearToDate sales;

    @SerializedName("Percentage")
    public BigDecimal percentage;

    @SerializedName("VsYearToDatePriorYearSalesGrowthPercentage")
    public BigDecimal vsYearToDatePriorYearSalesGrowthPercentage;

    @SerializedName("VsYearToDatePriorYearSalesGrowthLikeForLikePercentage")
    public BigDecimal vsYearToDatePriorYearSalesGrowthLikeForLikePercentage;

    @SerializedName("PercentageToDate")
    public BigDecimal percentageToDate;

    public YearToDate() {
    }

    protected YearToDate(Parcel in) {
        // This order differs from the field declarations and must mirror writeToParcel: growth,
        // then percentage, then sales, then like-for-like growth, then percentage to date.
        vsYearToDatePriorYearSalesGrowthPercentage = (BigDecimal) in.readSerializable();
        percentage = (BigDecimal) in.readSerializable();
        // Reading SalesYearToDate consumes its parent fields, per-area value and category list
        // before the remaining two BigDecimals can be read.
        sales = in.readParcelable(SalesYearToDate.class.getClassLoader());
        vsYearToDatePriorYearSalesGrowthLikeForLikePercentage = (BigDecimal) in.readSerializable();
        percentageToDate = (BigDecimal) in.readSerializable();
    }

    public static final Creator<YearToDate> CREATOR = new Creator<YearToDate>() {
        @Override
        public YearToDate createFromParcel(Parcel in) {
            return new YearToDate(in);
        }

        @Override
        public YearToDate[] newArray(int size) {
            return new YearToDate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inserting a field anywhere in this sequence without the same change in the constructor
        // shifts every following read onto the wrong value or type.
        dest.writeSerializable(vsYearToDatePriorYearSalesGrowthPercentage);
        dest.writeSerializable(percentage);
        dest.writeParcelable(sales, 0);
        dest.writeSerializable(vsYearToDatePriorYearSalesGrowthLikeForLikePercentage);
        dest.writeSerializable(percentageToDate);
    }
}
