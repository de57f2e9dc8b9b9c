/*
 * Holds one hourly row of previous-day metrics, which Gson fills from JSON keys such as "Hour" and
 * "SalesPerHour". As a Parcelable, the row can be passed between Android components. A Parcel
 * carries no field names, so the Parcel constructor and writeToParcel must handle the seven fields
 * in the same order.
 */
package com.fendetix.retailapp.dataModel.kpi.previousDayData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ConceptsPerHour implements Parcelable {

    @SerializedName("Hour")
    public int hour;

    @SerializedName("ReceiptsPerHour")
    public int receiptsPerHour;

    @SerializedName("SalesPerHour")
    public BigDecimal salesPerHour;

    @SerializedName("VisitsPerHour")
    public int visitsPerHour;

    /**
     * The two percentage fields are kept as strings as received, while sales and conversion rate
     * are BigDecimal.
     */
    @SerializedName("SalesPerHourPercentage")
    public String salesPerHourPercentage;

    @SerializedName("VisitsPerHourPercentage")
    public String visitsPerHourPercentage;

    @SerializedName("ConversionRatePerHour")
    public BigDecimal conversionRatePerHour;

    public ConceptsPerHour() {
    }

    //region Parcelable


    protected ConceptsPerHour(Parcel in) {
        // Reads the values back in exactly the order writeToParcel wrote them: ints and strings
        // interleaved with two serialized BigDecimals. Moving one line here without its
        // counterpart shifts every later read.
        hour = in.readInt();
        receiptsPerHour = in.readInt();
        // BigDecimal is not a Parcel primitive, so it goes through Java serialization and needs
        // the cast back.
        salesPerHour = (BigDecimal) in.readSerializable();
        visitsPerHour = in.readInt();
        salesPerHourPercentage = in.readString();
        visitsPerHourPercentage = in.readString();
        conversionRatePerHour = (BigDecimal) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(receiptsPerHour);
        dest.writeSerializable(salesPerHour);
        dest.writeInt(visitsPerHour);
        dest.writeString(salesPerHourPercentage);
        dest.writeString(visitsPerHourPercentage);
        dest.writeSerializable(conversionRatePerHour);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PreviousDay's createTypedArrayList calls this to rebuild each hourly row from a Parcel.
     */
    public static final Creator<ConceptsPerHour> CREATOR = new Creator<ConceptsPerHour>() {
        @Override
        public ConceptsPerHour createFromParcel(Parcel in) {
            return new ConceptsPerHour(in);
        }

        @Override
        public ConceptsPerHour[] newArray(int size) {
            return new ConceptsPerHour[size];
        }
    };
    //endregion
}
