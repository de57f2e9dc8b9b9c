/*
 * Maps one inventory bracket entry from JSON: a "Days" label kept as a string and a SKU count. It
 * parcels the two fields as a string followed by an int.
 */
package com.fendetix.retailapp.dataModel.kpi.previousDayData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PreviousDayInventory implements Parcelable {

    @SerializedName("Days")
    public String days;

    @SerializedName("NumberOfSkus")
    public int numberOfSkus;

    public PreviousDayInventory() {
    }

    //region Parcelable

    protected PreviousDayInventory(Parcel in) {
        // The string-then-int order matches writeToParcel; swapping one side would make the string
        // read consume the int's bytes.
        days = in.readString();
        numberOfSkus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(days);
        dest.writeInt(numberOfSkus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PreviousDay passes this to createTypedArrayList for each of its three bracket lists.
     */
    public static final Creator<PreviousDayInventory> CREATOR = new Creator<PreviousDayInventory>() {
        @Override
        public PreviousDayInventory createFromParcel(Parcel in) {
            return new PreviousDayInventory(in);
        }

        @Override
        public PreviousDayInventory[] newArray(int size) {
            return new PreviousDayInventory[size];
        }
    };

    /**
     * For example, days "30" with 5 SKUs prints PreviousDayInventory{days='30', numberOfSkus=5}.
     */
    @Override
    public String toString() {
        return "PreviousDayInventory{" +
                "days='" + days + '\'' +
                ", numberOfSkus=" + numberOfSkus +
                '}';
    }
    //endregion
}
