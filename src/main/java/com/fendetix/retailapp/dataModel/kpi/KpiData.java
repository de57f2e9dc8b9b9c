/*
 * Holds one KPI response as Gson maps it from the SerializedName keys: three error flags with an
 * optional message, a minimum and a maximum level, the customer currency code, and the root
 * MainKpis node. Unlike the nested types, it is not Parcelable, so it cannot be written to a
 * Parcel as a whole.
 */
package com.fendetix.retailapp.dataModel.kpi;

import com.google.gson.annotations.SerializedName;

public class KpiData {
    @SerializedName("AuthenticationError")
    public boolean authenticationError;
    @SerializedName("ArgumentError")
    public boolean argumentError;
    @SerializedName("OtherError")
    public boolean otherError;
    @SerializedName("OtherErrorMessage")
    public String otherErrorMessage;

    @SerializedName("MinLevel")
    public int minLevel;
    @SerializedName("MaxLevel")
    public int maxLevel;
    @SerializedName("CustomerCurrencyCode")
    public String customerCurrencyCode;

    @SerializedName("Kpis")
    public MainKpis kpis;

    @Override
    public String toString() {
        return "KpiData{" +
                "authenticationError=" + authenticationError +
                ", argumentError=" + argumentError +
                ", otherError=" + otherError +
                ", otherErrorMessage='" + otherErrorMessage + '\'' +
                ", minLevel=" + minLevel +
                ", maxLevel=" + maxLevel +
                ", customerCurrencyCode='" + customerCurrencyCode + '\'' +
                ", kpis=" + kpis +
                '}';
    }
}
