/*
 * Holds the payment split of sales: a cash share, shares by month bucket, a per-month value array
 * and payment items, all mapped by Gson. The BigDecimals and the month array go through
 * Serializable parcel entries, and the items go through a parcelable array read back with
 * PaymentItem's class loader.
 */
package com.fendetix.retailapp.dataModel.kpi.paymentData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Arrays;

public class Payment implements Parcelable {

  @SerializedName("CashPercentage") public BigDecimal cashPercentage;
  @SerializedName("Month01Percentage") public BigDecimal month01Percentage;
  @SerializedName("Month02Percentage") public BigDecimal month02Percentage;
  @SerializedName("Month03Percentage") public BigDecimal month03Percentage;
  @SerializedName("Month04To05Percentage") public BigDecimal month04To05Percentage;
  @SerializedName("Month06PlusPercentage") public BigDecimal month06PlusPercentage;
  @SerializedName("Months") public BigDecimal[] monthValues;
  @SerializedName("Items") public PaymentItem[] items;

  public Payment() {
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The six BigDecimals are written first, then the items array and the month values array, and
   * the constructor reads them
   * back in this exact order.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.cashPercentage);
    dest.writeSerializable(this.month01Percentage);
    dest.writeSerializable(this.month02Percentage);
    dest.writeSerializable(this.month03Percentage);
    dest.writeSerializable(this.month04To05Percentage);
    dest.writeSerializable(this.month06PlusPercentage);
    dest.writeParcelableArray(this.items, 0);
    // A BigDecimal[] is itself Serializable, so the whole array is stored as one entry and comes
    // back as a new array of the same length.
    dest.writeSerializable(this.monthValues);
  }

  protected Payment(Parcel in) {
    this.cashPercentage = (BigDecimal) in.readSerializable();
    this.month01Percentage = (BigDecimal) in.readSerializable();
    this.month02Percentage = (BigDecimal) in.readSerializable();
    this.month03Percentage = (BigDecimal) in.readSerializable();
    this.month04To05Percentage = (BigDecimal) in.readSerializable();
    this.month06PlusPercentage = (BigDecimal) in.readSerializable();
    // readParcelableArray returns a Parcelable[], so copy it into a PaymentItem[]
    Parcelable[] parcelables = in.readParcelableArray(PaymentItem.class.getClassLoader());
    // A null items array is written as a null marker, so readParcelableArray returns null and
    // items stays null instead of failing in Arrays.copyOf; if three items were written, a
    // Parcelable[3] is copied into a PaymentItem[3].
    if (parcelables != null) {
      this.items = Arrays.copyOf(parcelables, parcelables.length, PaymentItem[].class);
    }
    // The cast relies on monthValues having been written last as a BigDecimal[], and a null array
    // comes back as null.
    this.monthValues = (BigDecimal[]) in.readSerializable();
  }

  public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
    @Override public Payment createFromParcel(Parcel source) {
      return new Payment(source);
    }

    @Override public Payment[] newArray(int size) {
      return new Payment[size];
    }
  };
}
