/*
 * Holds the month's sales budget, forecast, budget to date and nested month-to-date figures,
 * filled by Gson and passed between components as a Parcelable. The nested MonthToDate sits
 * between BigDecimal entries, so its own write and read must consume exactly the same data, or
 * forecast and salesToDateBudget are read from the wrong position.
 */
package com.fendetix.retailapp.dataModel.kpi.monthData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Month implements Parcelable {

  @SerializedName("SalesBudget") public BigDecimal salesBudget;
  @SerializedName("ToDate") public MonthToDate toDate;
  @SerializedName("Forecast") public BigDecimal forecast;
  @SerializedName("SalesToDateBudget") public BigDecimal salesToDateBudget;

  public Month() {
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * salesBudget, toDate, forecast and salesToDateBudget are written in this order, and the constructor reads them
   * back in the same order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.salesBudget);
    dest.writeParcelable(this.toDate, 0);
    dest.writeSerializable(this.forecast);
    dest.writeSerializable(this.salesToDateBudget);
  }

  protected Month(Parcel in) {
    this.salesBudget = (BigDecimal) in.readSerializable();
    // MonthToDate's class loader lets the parcel find its CREATOR, and a null toDate reads back as
    // null.
    this.toDate = in.readParcelable(MonthToDate.class.getClassLoader());
    this.forecast = (BigDecimal) in.readSerializable();
    this.salesToDateBudget = (BigDecimal) in.readSerializable();
  }

  public static final Parcelable.Creator<Month> CREATOR = new Parcelable.Creator<Month>() {
    @Override public Month createFromParcel(Parcel source) {
      return new Month(source);
    }

    @Override public Month[] newArray(int size) {
      return new Month[size];
    }
  };

}
