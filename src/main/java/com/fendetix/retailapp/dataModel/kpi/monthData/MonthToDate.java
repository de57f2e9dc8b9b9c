/*
 * Month-to-date view: a sales breakdown plus two BigDecimal percentages, filled by Gson and
 * parceled inside Month. sales is written as a nested SalesMonthToDate, which writes its parent's
 * fields before its own.
 */
package com.fendetix.retailapp.dataModel.kpi.monthData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MonthToDate implements Parcelable {

  @SerializedName("Sales") public SalesMonthToDate sales;
  @SerializedName("PercentageToDate") public BigDecimal percentageToDate;
  @SerializedName("Percentage") public BigDecimal percentage;

  public MonthToDate() {
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order is sales, percentage, then percentageToDate, and the constructor reads in that
   * order. A new field
   * must be added at the same position in both.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.sales, 0);
    dest.writeSerializable(this.percentage);
    dest.writeSerializable(this.percentageToDate);
  }

  /**
   * Reads sales, then percentage, then percentageToDate, which differs from the declaration order
   * where percentageToDate comes first; swapping the last two reads would silently exchange the
   * values, since both are BigDecimals.
   */
  protected MonthToDate(Parcel in) {
    this.sales = in.readParcelable(SalesMonthToDate.class.getClassLoader());
    this.percentage = (BigDecimal) in.readSerializable();
    this.percentageToDate = (BigDecimal) in.readSerializable();
  }

  public static final Parcelable.Creator<MonthToDate> CREATOR =
      new Parcelable.Creator<MonthToDate>() {
        @Override public MonthToDate createFromParcel(Parcel source) {
          return new MonthToDate(source);
        }

        @Override public MonthToDate[] newArray(int size) {
          return new MonthToDate[size];
        }
      };
}
