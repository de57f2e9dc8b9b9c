/*
 * Holds the inventory turnover block of the 90-day KPI data: Gson fills turnOver from the
 * "TurnOver" key, and the class round-trips through an Android Parcel as one nested parcelable.
 */
package com.fendetix.retailapp.dataModel.kpi.last90DaysData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Inventory implements Parcelable {

  @SerializedName("TurnOver") public TurnOver turnOver;

  public Inventory() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.turnOver, 0);
  }

  protected Inventory(Parcel in) {
    // Passing TurnOver's class loader lets the parcel locate its CREATOR, and a null turnOver
    // reads back as null.
    this.turnOver = in.readParcelable(TurnOver.class.getClassLoader());
  }

  public static final Parcelable.Creator<Inventory> CREATOR = new Parcelable.Creator<Inventory>() {
    @Override public Inventory createFromParcel(Parcel source) {
      return new Inventory(source);
    }

    @Override public Inventory[] newArray(int size) {
      return new Inventory[size];
    }
  };
}
