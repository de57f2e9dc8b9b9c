/*
 * Carries previous-day sales figures, filled by Gson and passed between components as a
 * Parcelable: price and units per ticket, total value, productivity, a budget comparison and a
 * nested RankingData. Seven BigDecimals are serialized and the ranking object is written as a
 * nested parcelable. On both the read and write sides, the ranking sits after value and before the
 * productivity fields.
 */
package com.fendetix.retailapp.dataModel.kpi.previousDayData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.RankingData;

import java.math.BigDecimal;

public class SalesPreviousDay implements Parcelable {

    @SerializedName("PricePerUnit")
    public BigDecimal pricePerUnit;

    @SerializedName("PricePerTicket")
    public BigDecimal pricePerTicket;

    @SerializedName("UnitsPerTicket")
    public BigDecimal unitsPerTicket;

    @SerializedName("Value")
    public BigDecimal value;

    @SerializedName("RankingData")
    public RankingData rankingData;

    @SerializedName("ProductivityArea")
    public BigDecimal productivityArea;

    @SerializedName("ProductivityStaff")
    public BigDecimal productivityStaff;

    @SerializedName("VsBudgetPercentage")
    public BigDecimal vsBudgetPercentage;

    public SalesPreviousDay() {
    }

    //region Parcelable
    protected SalesPreviousDay(Parcel in) {
        pricePerUnit = (BigDecimal) in.readSerializable();
        pricePerTicket = (BigDecimal) in.readSerializable();
        unitsPerTicket = (BigDecimal) in.readSerializable();
        value = (BigDecimal) in.readSerializable();
        // Sits between value and productivityArea, exactly where writeToParcel puts it. The class
        // loader lets the stored class name resolve to RankingData's CREATOR.
        rankingData = in.readParcelable(RankingData.class.getClassLoader());

        productivityArea = (BigDecimal) in.readSerializable();
        productivityStaff = (BigDecimal) in.readSerializable();
        vsBudgetPercentage = (BigDecimal) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: four BigDecimals, the ranking data, then three
        // more BigDecimals.
        dest.writeSerializable(pricePerUnit);
        dest.writeSerializable(pricePerTicket);
        dest.writeSerializable(unitsPerTicket);
        dest.writeSerializable(value);
        dest.writeParcelable(rankingData, 0);
        dest.writeSerializable(productivityArea);
        dest.writeSerializable(productivityStaff);
        dest.writeSerializable(vsBudgetPercentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PreviousDay's readParcelable uses this to rebuild its nested sales object.
     */
    public static final Creator<SalesPreviousDay> CREATOR = new Creator<SalesPreviousDay>() {
        @Override
        public SalesPreviousDay createFromParcel(Parcel in) {
            return new SalesPreviousDay(in);
        }

        @Override
        public SalesPreviousDay[] newArray(int size) {
            return new SalesPreviousDay[size];
        }
    };

    //endregion

}
