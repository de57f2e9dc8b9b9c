package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.last90DaysData.Last90Days;
import com.fendetix.retailapp.dataModel.kpi.monthData.Month;
import com.fendetix.retailapp.dataModel.kpi.paymentData.Payment;
import com.fendetix.retailapp.dataModel.kpi.previousDayData.PreviousDay;
import com.fendetix.retailapp.dataModel.kpi.previousWeekData.PreviousWeek;
import com.fendetix.retailapp.dataModel.kpi.rollingData.Rolling;
import com.fendetix.retailapp.dataModel.kpi.warranty.Warranty;
import com.fendetix.retailapp.dataModel.kpi.yearData.Year;

/**
 * One currency's KPI figures. It holds the currency code and symbol, the two flags from
 * "IsEntityCurrencyCode" and "IsCustomerCurrencyCode", and one nested block per period or topic.
 */
public class CurrencyData implements Parcelable {

    @SerializedName("CurrencyCode")
    public String currencyCode;

    @SerializedName("IsEntityCurrencyCode")
    public boolean isEntityCurrencyCode;

    @SerializedName("IsCustomerCurrencyCode")
    public boolean isCustomerCurrencyCode;

    @SerializedName("PreviousDay")
    public PreviousDay previousDay;

    @SerializedName("Rolling")
    public Rolling rolling;

    @SerializedName("Month")
    public Month month;

    @SerializedName("Year")
    public Year year;

    @SerializedName("Last90Days")
    public Last90Days last90Days;

    @SerializedName("Payment")
    public Payment payment;

    @SerializedName("CurrencySymbol")
    public String currencySymbol;

    @SerializedName("Warranty")
    public Warranty warranty;

    @SerializedName("PreviousWeek")
    public PreviousWeek previousWeek;

    @SerializedName("WeeklySales")
    public WeeklySales weeklySales;

    @Override
    public String toString() {
        return "CurrencyData{" +
                "currencyCode='" + currencyCode + '\'' +
                ", isEntityCurrencyCode=" + isEntityCurrencyCode +
                ", isCustomerCurrencyCode=" + isCustomerCurrencyCode +
                ", previousDay=" + previousDay +
                ", rolling=" + rolling +
                ", month=" + month +
                ", year=" + year +
                ", last90Days=" + last90Days +
                ", payment=" + payment +
                ", weeklySales=" + weeklySales +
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
        // Fields go into the parcel in this fixed order and the Parcel constructor reads them back
        // in the same order. Adding, removing or moving a write without the matching read shifts
        // every later value.
        dest.writeString(this.currencyCode);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.isEntityCurrencyCode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCustomerCurrencyCode ? (byte) 1 : (byte) 0);
        // Nested blocks are written with flags 0 rather than the caller's flags. Each carries its
        // class name, so a null block reads back as null.
        dest.writeParcelable(this.previousDay, 0);
        dest.writeParcelable(this.rolling, 0);
        dest.writeParcelable(this.month, 0);
        dest.writeParcelable(this.year, 0);
        dest.writeParcelable(this.last90Days, 0);
        dest.writeParcelable(this.payment, 0);
        dest.writeString(this.currencySymbol);
    }

    public CurrencyData() {
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order.
     */
    protected CurrencyData(Parcel in) {
        this.currencyCode = in.readString();
        // Any nonzero byte reads as true.
        this.isEntityCurrencyCode = in.readByte() != 0;
        this.isCustomerCurrencyCode = in.readByte() != 0;
        // Each nested block is loaded with its own class's loader, which resolves the class name
        // stored with it.
        this.previousDay = in.readParcelable(PreviousDay.class.getClassLoader());
        this.rolling = in.readParcelable(Rolling.class.getClassLoader());
        this.month = in.readParcelable(Month.class.getClassLoader());
        this.year = in.readParcelable(Year.class.getClassLoader());
        this.last90Days = in.readParcelable(Last90Days.class.getClassLoader());
        this.payment = in.readParcelable(Payment.class.getClassLoader());
        this.currencySymbol = in.readString();
    }

    public static final Parcelable.Creator<CurrencyData> CREATOR = new Parcelable.Creator<CurrencyData>() {
        @Override
        public CurrencyData createFromParcel(Parcel source) {
            return new CurrencyData(source);
        }

        @Override
        public CurrencyData[] newArray(int size) {
            return new CurrencyData[size];
        }
    };
}
