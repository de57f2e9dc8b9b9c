/*
 * Stores a turnover value with upper and lower bracket bounds, a bracket number and a per-category
 * breakdown, as parsed by Gson. The BigDecimals travel as Serializable entries, the categories as
 * a typed list rebuilt through TurnOverCategory.CREATOR, and the int goes last.
 */
package com.fendetix.retailapp.dataModel.kpi.last90DaysData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class TurnOver implements Parcelable {

  @SerializedName("Value") public BigDecimal value;
  @SerializedName("TopBracket02") public BigDecimal topBracket02;
  @SerializedName("BottomBracket02") public BigDecimal bottomBracket02;
  @SerializedName("Bracket02") public int bracket02;
  @SerializedName("Categories") public List<TurnOverCategory> categories;

  public TurnOver() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.value);
    dest.writeSerializable(this.topBracket02);
    dest.writeSerializable(this.bottomBracket02);
    // The parcel order is value, topBracket02, bottomBracket02, categories, bracket02, which is
    // not the declaration order; the constructor must read in exactly this order or every later
    // value is misread.
    dest.writeTypedList(this.categories);
    dest.writeInt(this.bracket02);
  }

  protected TurnOver(Parcel in) {
    this.value = (BigDecimal) in.readSerializable();
    this.topBracket02 = (BigDecimal) in.readSerializable();
    this.bottomBracket02 = (BigDecimal) in.readSerializable();
    // A null categories list is written with length -1, so createTypedArrayList returns null
    // rather than an empty list.
    this.categories = in.createTypedArrayList(TurnOverCategory.CREATOR);
    this.bracket02 = in.readInt();
  }

  public static final Parcelable.Creator<TurnOver> CREATOR = new Parcelable.Creator<TurnOver>() {
    @Override public TurnOver createFromParcel(Parcel source) {
      return new TurnOver(source);
    }

    @Override public TurnOver[] newArray(int size) {
      return new TurnOver[size];
    }
  };
}
