/*
 * Alert rule for one KPI on one entity, mapped from JSON by Gson and passed between Android
 * components as a Parcelable; the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.fendetix.retailapp.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KpiAlertSetting implements Parcelable {

    @SerializedName("Id")
    public int id;

    @SerializedName("UserId")
    public int userId;

    @SerializedName("EntityId")
    public int entityId;
    @SerializedName("KpiNumber")
    public int kpiNumber;
    @SerializedName("CurrencyCode")
    public String currencyCode;
    /**
     * Sent through the Parcel by ordinal, so reordering GreaterThan and LessThan would change
     * which condition a parcel restores; it must be non-null before writeToParcel.
     */
    @SerializedName("Condition")
    public KpiAlertCondition condition;
    @SerializedName("Amount")
    public double amount;

    @Override
    public String toString() {
        return "KpiAlertSetting{" +
                "entityId=" + entityId +
                ", kpiNumber=" + kpiNumber +
                ", currencyCode='" + currencyCode + '\'' +
                ", condition=" + condition +
                ", amount=" + amount +
                '}';
    }

    public static final Creator<KpiAlertSetting> CREATOR = new Creator<KpiAlertSetting>() {
        @Override
        public KpiAlertSetting createFromParcel(Parcel in) {
            return new KpiAlertSetting(in);
        }

        @Override
        public KpiAlertSetting[] newArray(int size) {
            return new KpiAlertSetting[size];
        }
    };

    /**
     * Identity uses only id, entityId and kpiNumber; userId, currencyCode, condition and amount
     * are ignored, so two settings that differ only in threshold or condition are equal, and
     * hashCode mixes the same three fields to stay consistent with it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KpiAlertSetting setting = (KpiAlertSetting) o;

        if (id != setting.id) return false;
        if (entityId != setting.entityId) return false;
        return kpiNumber == setting.kpiNumber;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + entityId;
        result = 31 * result + kpiNumber;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public enum KpiAlertCondition {
        GreaterThan,
        LessThan
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(entityId);
        dest.writeInt(kpiNumber);
        dest.writeString(currencyCode);
        // A null condition throws NullPointerException here.
        dest.writeInt(condition.ordinal());
        dest.writeDouble(amount);
    }

    public KpiAlertSetting() {

    }

    protected KpiAlertSetting(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        entityId = in.readInt();
        kpiNumber = in.readInt();
        currencyCode = in.readString();
        // An ordinal outside values() throws ArrayIndexOutOfBoundsException, e.g. 2 when only two
        // constants exist.
        condition = KpiAlertCondition.values()[in.readInt()];
        amount = in.readDouble();
    }
}
