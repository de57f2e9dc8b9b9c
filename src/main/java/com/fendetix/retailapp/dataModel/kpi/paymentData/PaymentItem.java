/*
 * One payment entry: the months it covers, a cash flag, a value, an order number and a
 * month-plus-multiple flag. Parceling writes cash before months even though months is declared
 * first, and the constructor follows that write order.
 */
package com.fendetix.retailapp.dataModel.kpi.paymentData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PaymentItem implements Parcelable {

  @SerializedName("Months") public int[] months;
  @SerializedName("Cash") public boolean cash;
  @SerializedName("Value") public BigDecimal decimal;
  @SerializedName("Order") public int order;
  @SerializedName("HasMonthPlusMultiple") public boolean hasMonthPlusMultiple;

  public PaymentItem() {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Each boolean is stored as a single byte, 1 for true and 0 for false.
    dest.writeByte(this.cash ? (byte) 1 : (byte) 0);
    dest.writeIntArray(this.months);
    dest.writeSerializable(this.decimal);
    dest.writeInt(this.order);
    dest.writeByte(this.hasMonthPlusMultiple ? (byte) 1 : (byte) 0);
  }

  protected PaymentItem(Parcel in) {
    // Only a byte equal to 1 reads as true, which matches the 1 or 0 written above.
    this.cash = in.readByte() == 1;
    // A null months array is written with length -1, so createIntArray returns null for it.
    this.months = in.createIntArray();
    this.decimal = (BigDecimal) in.readSerializable();
    this.order = in.readInt();
    this.hasMonthPlusMultiple = in.readByte() == 1;
  }

  public static final Parcelable.Creator<PaymentItem> CREATOR = new Parcelable.Creator<PaymentItem>() {
    @Override public PaymentItem createFromParcel(Parcel source) {
      return new PaymentItem(source);
    }

    @Override public PaymentItem[] newArray(int size) {
      return new PaymentItem[size];
    }
  };
}
