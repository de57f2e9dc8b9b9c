/*
 * One category's share of turnover: a name and a BigDecimal percentage, mapped by Gson and
 * parceled as a string followed by a Serializable.
 */
package com.fendetix.retailapp.dataModel.kpi.last90DaysData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class TurnOverCategory implements Parcelable {

  @SerializedName("Category") public String category;
  @SerializedName("Percentage") public BigDecimal percentage;

  public TurnOverCategory() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.category);
    dest.writeSerializable(this.percentage);
  }

  /**
   * Reads the string before the BigDecimal to match writeToParcel, and TurnOver rebuilds its list
   * through CREATOR, one instance per list entry.
   */
  protected TurnOverCategory(Parcel in) {
    this.category = in.readString();
    this.percentage = (BigDecimal) in.readSerializable();
  }

  public static final Parcelable.Creator<TurnOverCategory> CREATOR =
      new Parcelable.Creator<TurnOverCategory>() {
        @Override public TurnOverCategory createFromParcel(Parcel source) {
          return new TurnOverCategory(source);
        }

        @Override public TurnOverCategory[] newArray(int size) {
          return new TurnOverCategory[size];
        }
      };
}
