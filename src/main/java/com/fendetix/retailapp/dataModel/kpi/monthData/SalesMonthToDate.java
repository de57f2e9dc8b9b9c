/*
 * Extends the shared detailed sales model with three month-to-date items, lost, promotional and
 * non-promotional sales, each a DataItem mapped by Gson. Parceling puts the parent's data first
 * and these three after it, so the parent's writeToParcel and Parcel constructor fix the start of
 * the layout.
 */
package com.fendetix.retailapp.dataModel.kpi.monthData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.DataItem;
import com.fendetix.retailapp.dataModel.kpi.SalesDetailed;

public class SalesMonthToDate extends SalesDetailed {

  @SerializedName("Lost") public DataItem lost;
  @SerializedName("PromotionalSales") public DataItem promotionalSales;
  @SerializedName("NonPromotionalSales") public DataItem nonPromotionalSales;

  public SalesMonthToDate() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The super call must come first in both writeToParcel and the constructor; if the parent part
    // were written after the DataItems, super(in) would read the DataItem entries instead.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.lost, 0);
    dest.writeParcelable(this.promotionalSales, 0);
    dest.writeParcelable(this.nonPromotionalSales, 0);
  }

  protected SalesMonthToDate(Parcel in) {
    super(in);
    this.lost = in.readParcelable(DataItem.class.getClassLoader());
    this.promotionalSales = in.readParcelable(DataItem.class.getClassLoader());
    this.nonPromotionalSales = in.readParcelable(DataItem.class.getClassLoader());
  }

  public static final Parcelable.Creator<SalesMonthToDate> CREATOR =
      new Parcelable.Creator<SalesMonthToDate>() {
        @Override public SalesMonthToDate createFromParcel(Parcel source) {
          return new SalesMonthToDate(source);
        }

        @Override public SalesMonthToDate[] newArray(int size) {
          return new SalesMonthToDate[size];
        }
      };
}
