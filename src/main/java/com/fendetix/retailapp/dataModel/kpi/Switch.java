package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One boolean per KPI area, read from the "Switch" object of MainKpis. Gson leaves any flag whose
 * key is absent at false, so a missing key reads as switched off.
 */
public class Switch implements Parcelable {
    @SerializedName("SalesTime")
    public boolean salesTime;
    @SerializedName("Visits")
    public boolean visits;
    @SerializedName("VisitTime")
    public boolean visitTime;
    @SerializedName("UnitOfArea")
    public boolean unitOfArea;
    @SerializedName("Rent")
    public boolean rent;
    @SerializedName("Budget")
    public boolean budget;
    @SerializedName("Collection")
    public boolean collection;
    @SerializedName("Returns")
    public boolean returns;
    @SerializedName("Promotional")
    public boolean promotional;
    @SerializedName("Inventory")
    public boolean inventory;
    @SerializedName("Category")
    public boolean category;

    @SerializedName("HistoricalSales")
    public boolean historicalSales;
    @SerializedName("HistoricalBudget")
    public boolean historicalBudget;
    @SerializedName("HistoricalInventory")
    public boolean historicalInventory;
    @SerializedName("Itemized")
    public boolean itemized;

    @SerializedName("WeeklySales")
    public boolean weeklySales;

    @Override
    public String toString() {
        return "Switch{" +
                "salesTime=" + salesTime +
                ", visits=" + visits +
                ", visitTime=" + visitTime +
                ", unitOfArea=" + unitOfArea +
                ", rent=" + rent +
                ", budget=" + budget +
                ", collection=" + collection +
                ", returns=" + returns +
                ", promotional=" + promotional +
                ", inventory=" + inventory +
                ", category=" + category +
                ", historicalSales=" + historicalSales +
                ", historicalBudget=" + historicalBudget +
                ", historicalInventory=" + historicalInventory +
                ", itemized=" + itemized +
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
        // Each flag takes one byte, 1 for true and 0 for false, in declaration order from
        // salesTime to weeklySales. The Parcel constructor reads the same count in the same order. A
        // new flag needs both a write and a read at the same position.
        dest.writeByte(this.salesTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visits ? (byte) 1 : (byte) 0);
        dest.writeByte(this.visitTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unitOfArea ? (byte) 1 : (byte) 0);
        dest.writeByte(this.rent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.budget ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.returns ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promotional ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inventory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.category ? (byte) 1 : (byte) 0);
        dest.writeByte(this.historicalSales ? (byte) 1 : (byte) 0);
        dest.writeByte(this.historicalBudget ? (byte) 1 : (byte) 0);
        dest.writeByte(this.historicalInventory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.itemized ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weeklySales ? (byte) 1 : (byte) 0);
    }

    public Switch() {
    }

    protected Switch(Parcel in) {
        // Any nonzero byte reads as true. The sequence must stay aligned with writeToParcel, since
        // one extra or missing byte shifts every flag after it.
        this.salesTime = in.readByte() != 0;
        this.visits = in.readByte() != 0;
        this.visitTime = in.readByte() != 0;
        this.unitOfArea = in.readByte() != 0;
        this.rent = in.readByte() != 0;
        this.budget = in.readByte() != 0;
        this.collection = in.readByte() != 0;
        this.returns = in.readByte() != 0;
        this.promotional = in.readByte() != 0;
        this.inventory = in.readByte() != 0;
        this.category = in.readByte() != 0;
        this.historicalSales = in.readByte() != 0;
        this.historicalBudget = in.readByte() != 0;
        this.historicalInventory = in.readByte() != 0;
        this.itemized = in.readByte() != 0;
        this.weeklySales = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Switch> CREATOR = new Parcelable.Creator<Switch>() {
        @Override
        public Switch createFromParcel(Parcel source) {
            return new Switch(source);
        }

        @Override
        public Switch[] newArray(int size) {
            return new Switch[size];
        }
    };
}
