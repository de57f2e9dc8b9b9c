/*
 * Top-level wrapper for the 90-day KPI data. Gson maps the "Inventory" key to inventory, and
 * parceling writes and reads that one nested Inventory, which in turn carries TurnOver and its
 * categories.
 */
package com.fendetix.retailapp.dataModel.kpi.last90DaysData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Last90Days implements Parcelable {

  @SerializedName("Inventory") public Inventory inventory;

  public Last90Days() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.inventory, flags);
  }

  protected Last90Days(Parcel in) {
    // Inventory's class loader is needed so the parcel can find its CREATOR, and a null inventory
    // written above comes back as null.
    this.inventory = in.readParcelable(Inventory.class.getClassLoader());
  }

  public static final Parcelable.Creator<Last90Days> CREATOR =
      new Parcelable.Creator<Last90Days>() {
        @Override public Last90Days createFromParcel(Parcel source) {
          return new Last90Days(source);
        }

        @Override public Last90Days[] newArray(int size) {
          return new Last90Days[size];
        }
      };
}
