/*
 * Gathers the previous day's KPI snapshot: rates, a nested SalesPreviousDay, per-area figures,
 * hourly ConceptsPerHour rows and three inventory brackets. Each bracket is a list of
 * PreviousDayInventory paired with an int. Gson fills the object from JSON, and the Parcelable
 * part lets it be passed whole, with nested objects written through their own writeToParcel and
 * CREATOR. The read constructor and writeToParcel share one fixed sequence of twelve values.
 */
package com.fendetix.retailapp.dataModel.kpi.previousDayData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.kpi.PerUnitOfArea;

import java.math.BigDecimal;
import java.util.List;

public class PreviousDay implements Parcelable {

    @SerializedName("ConversionRate")
    public BigDecimal conversionRate;

    @SerializedName("ReturnPercentage")
    public BigDecimal returnPercentage;

    @SerializedName("Sales")
    public SalesPreviousDay sales;

    @SerializedName("PerUnitOfArea")
    public PerUnitOfArea perUnitOfArea;

    @SerializedName("ConceptsPerHour")
    public List<ConceptsPerHour> conceptsPerHour;

    /**
     * Each top-bracket list sits next to its BracketNN int, and the Parcel code keeps that pairing
     * by writing the list before its int.
     */
    @SerializedName("TopBracket01Inventory")
    public List<PreviousDayInventory> topBracket01Inventory;

    @SerializedName("Bracket01")
    public int bracket01 ;

    @SerializedName("TopBracket02Inventory")
    public List<PreviousDayInventory> topBracket02Inventory;

    @SerializedName("Bracket02")
    public int bracket02;

    @SerializedName("TopBracket03Inventory")
    public List<PreviousDayInventory> topBracket03Inventory;

    @SerializedName("Bracket03")
    public int bracket03 ;

    @SerializedName("ReturnLast30DaysPercentage")
    public BigDecimal returnLast30DaysPercentage;

    public PreviousDay() {
    }

    //region Parcelable
    protected PreviousDay(Parcel in) {
        // Must mirror writeToParcel item for item: two serialized BigDecimals, two nested
        // parcelables, the hourly list, the three list-and-int pairs, then the 30-day return
        // value.
        conversionRate = (BigDecimal) in.readSerializable();
        returnPercentage = (BigDecimal) in.readSerializable();
        // readParcelable needs a class loader to find the CREATOR for the class name that
        // writeParcelable stored.
        sales = in.readParcelable(SalesPreviousDay.class.getClassLoader());
        perUnitOfArea = in.readParcelable(PerUnitOfArea.class.getClassLoader());
        // createTypedArrayList reads the element count written by writeTypedList, then builds each
        // element with the given CREATOR, so the CREATOR must match the list's element type.
        conceptsPerHour = in.createTypedArrayList(ConceptsPerHour.CREATOR);
        topBracket01Inventory = in.createTypedArrayList(PreviousDayInventory.CREATOR);
        bracket01 = in.readInt();
        topBracket02Inventory = in.createTypedArrayList(PreviousDayInventory.CREATOR);
        bracket02 = in.readInt();
        topBracket03Inventory = in.createTypedArrayList(PreviousDayInventory.CREATOR);
        bracket03 = in.readInt();
        returnLast30DaysPercentage = (BigDecimal) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(conversionRate);
        dest.writeSerializable(returnPercentage);
        // Flags are 0, so no special write flags are passed on to the nested object.
        dest.writeParcelable(sales, 0);
        dest.writeParcelable(perUnitOfArea, 0);
        dest.writeTypedList(conceptsPerHour);
        dest.writeTypedList(topBracket01Inventory);
        dest.writeInt(bracket01);
        dest.writeTypedList(topBracket02Inventory);
        dest.writeInt(bracket02);
        dest.writeTypedList(topBracket03Inventory);
        dest.writeInt(bracket03);
        dest.writeSerializable(returnLast30DaysPercentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreviousDay> CREATOR = new Creator<PreviousDay>() {
        @Override
        public PreviousDay createFromParcel(Parcel in) {
            return new PreviousDay(in);
        }

        @Override
        public PreviousDay[] newArray(int size) {
            return new PreviousDay[size];
        }
    };

    //endregion

}
