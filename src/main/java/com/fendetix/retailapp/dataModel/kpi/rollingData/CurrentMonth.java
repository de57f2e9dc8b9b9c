/*
 * Holds twelve BigDecimal figures keyed "Minus01" to "Minus12" in JSON. Budget, Rolling,
 * RollingSales and SalesPreviousYear all reuse it as their series type. Each field starts at
 * BigDecimal.ZERO, and the Parcel constructor and writeToParcel walk the twelve fields in
 * ascending order, one serializable each.
 */
package com.fendetix.retailapp.dataModel.kpi.rollingData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CurrentMonth implements Parcelable {

    /**
     * Gson builds this class through its no-arg constructor, so a key missing from the JSON keeps
     * this zero. An explicit JSON null replaces it with null.
     */
    @SerializedName("Minus01")
    public BigDecimal minus01 = BigDecimal.ZERO;

    @SerializedName("Minus02")
    public BigDecimal minus02 = BigDecimal.ZERO;

    @SerializedName("Minus03")
    public BigDecimal minus03 = BigDecimal.ZERO;

    @SerializedName("Minus04")
    public BigDecimal minus04 = BigDecimal.ZERO;

    @SerializedName("Minus05")
    public BigDecimal minus05 = BigDecimal.ZERO;

    @SerializedName("Minus06")
    public BigDecimal minus06 = BigDecimal.ZERO;

    @SerializedName("Minus07")
    public BigDecimal minus07 = BigDecimal.ZERO;

    @SerializedName("Minus08")
    public BigDecimal minus08 = BigDecimal.ZERO;

    @SerializedName("Minus09")
    public BigDecimal minus09= BigDecimal.ZERO;

    @SerializedName("Minus10")
    public BigDecimal minus10= BigDecimal.ZERO;

    @SerializedName("Minus11")
    public BigDecimal minus11= BigDecimal.ZERO;

    @SerializedName("Minus12")
    public BigDecimal minus12= BigDecimal.ZERO;

    public CurrentMonth() {
    }
    //region Parcelable


    protected CurrentMonth(Parcel in) {
        // The initial zeros are overwritten here by whatever was written, so both sides must keep
        // the order minus01 through minus12.
        minus01 = (BigDecimal) in.readSerializable();
        minus02 = (BigDecimal) in.readSerializable();
        minus03 = (BigDecimal) in.readSerializable();
        minus04 = (BigDecimal) in.readSerializable();
        minus05 = (BigDecimal) in.readSerializable();
        minus06 = (BigDecimal) in.readSerializable();
        minus07 = (BigDecimal) in.readSerializable();
        minus08 = (BigDecimal) in.readSerializable();
        minus09 = (BigDecimal) in.readSerializable();
        minus10 = (BigDecimal) in.readSerializable();
        minus11 = (BigDecimal) in.readSerializable();
        minus12 = (BigDecimal) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve writes in the same order the Parcel constructor reads them; a new field must be
        // added at the same position in both methods.
        dest.writeSerializable(minus01);
        dest.writeSerializable(minus02);
        dest.writeSerializable(minus03);
        dest.writeSerializable(minus04);
        dest.writeSerializable(minus05);
        dest.writeSerializable(minus06);
        dest.writeSerializable(minus07);
        dest.writeSerializable(minus08);
        dest.writeSerializable(minus09);
        dest.writeSerializable(minus10);
        dest.writeSerializable(minus11);
        dest.writeSerializable(minus12);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Budget, Rolling and RollingSales rebuild their nested series through this CREATOR.
     */
    public static final Creator<CurrentMonth> CREATOR = new Creator<CurrentMonth>() {
        @Override
        public CurrentMonth createFromParcel(Parcel in) {
            return new CurrentMonth(in);
        }

        @Override
        public CurrentMonth[] newArray(int size) {
            return new CurrentMonth[size];
        }
    };

    //endregion
}
