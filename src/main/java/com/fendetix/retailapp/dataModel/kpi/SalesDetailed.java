package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A sales value with its budget and prior-year comparisons and optional ranking data. None of the
 * BigDecimal fields has a default, so each stays null when its key is absent.
 */
public class SalesDetailed implements Parcelable {
    @SerializedName(value = "Value")
    public BigDecimal value;

    @SerializedName(value = "VsBudgetPercentage")
    public BigDecimal vsBudgetPercentage;

    @SerializedName(value = "RankingData")
    public RankingData rankingData;

    @SerializedName(value = "PriorYearVsBudgetPercentage")
    public BigDecimal priorYearVsBudgetPercentage;

    @SerializedName(value = "PriorYear")
    public BigDecimal priorYear;

    public SalesDetailed() {
    }

    /**
     * Declared before writeToParcel but must follow its order: value, vsBudgetPercentage,
     * rankingData, priorYearVsBudgetPercentage, priorYear.
     */
    protected SalesDetailed(Parcel in) {
        this.value = (BigDecimal) in.readSerializable();
        this.vsBudgetPercentage = (BigDecimal) in.readSerializable();
        this.rankingData = in.readParcelable(RankingData.class.getClassLoader());
        this.priorYearVsBudgetPercentage = (BigDecimal) in.readSerializable();
        this.priorYear = (BigDecimal) in.readSerializable();
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or #PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BigDecimal fields go through Java serialization, with rankingData written as a
        // Parcelable between them. Moving any one write changes what every later read gets.
        dest.writeSerializable(this.value);
        dest.writeSerializable(this.vsBudgetPercentage);
        dest.writeParcelable(this.rankingData, 0);
        dest.writeSerializable(this.priorYearVsBudgetPercentage);
        dest.writeSerializable(this.priorYear);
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

    public static final Parcelable.Creator<SalesDetailed> CREATOR = new Parcelable.Creator<SalesDetailed>() {
        @Override
        public SalesDetailed createFromParcel(Parcel source) {
            return new SalesDetailed(source);
        }

        @Override
        public SalesDetailed[] newArray(int size) {
            return new SalesDetailed[size];
        }
    };
}
