/*
 * Pairs two CurrentMonth series, one under "CurrentMonth" and one under "BudgetVsSales". It
 * parcels them one after the other as nested parcelables.
 */
package com.fendetix.retailapp.dataModel.kpi.rollingData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RollingSales implements Parcelable {

    @SerializedName("CurrentMonth")
    public CurrentMonth currentMonth;

    @SerializedName("BudgetVsSales")
    public CurrentMonth budgetVsSales;

    public RollingSales() {
    }
    //region Parcelable


    protected RollingSales(Parcel in) {
        // Both fields are CurrentMonth, so swapping these two reads would still decode without
        // error but put each series in the other's field.
        currentMonth = in.readParcelable(CurrentMonth.class.getClassLoader());
        budgetVsSales = in.readParcelable(CurrentMonth.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(currentMonth, 0);
        dest.writeParcelable(budgetVsSales, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RollingSales> CREATOR = new Creator<RollingSales>() {
        @Override
        public RollingSales createFromParcel(Parcel in) {
            return new RollingSales(in);
        }

        @Override
        public RollingSales[] newArray(int size) {
            return new RollingSales[size];
        }
    };

    //endregion
}
