package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs two CurrencyData blocks, one read by Gson from the "CurrencyLocal" key and one from
 * "CurrencyForeign".
 */
public class Currency implements Parcelable {
    @SerializedName("CurrencyForeign")
    public CurrencyData currencyForeign;
    @SerializedName("CurrencyLocal")
    public CurrencyData currencyLocal;

    @Override
    public String toString() {
        return "Currency{" +
                "currencyLocal=" + currencyLocal +
                ", currencyForeign=" + currencyForeign +
                '}';
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation. For example, if the object will include a file descriptor in the output of #writeToParcel(android.os.Parcel, int), the return value of this method must include the #CONTENTS_FILE_DESCRIPTOR bit.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or #PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds local first, then foreign, whatever the field order above, and the
        // Parcel constructor must read them in this order. Each block is written with its class
        // name, so a null block goes in and reads back as null.
        dest.writeParcelable(this.currencyLocal, flags);
        dest.writeParcelable(this.currencyForeign, flags);
    }

    public Currency() {
    }

    /**
     * Mirrors writeToParcel: local first, then foreign.
     */
    protected Currency(Parcel in) {
        this.currencyLocal = in.readParcelable(CurrencyData.class.getClassLoader());
        this.currencyForeign = in.readParcelable(CurrencyData.class.getClassLoader());
    }

    public static final Parcelable.Creator<Currency> CREATOR = new Parcelable.Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel source) {
            return new Currency(source);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
}
