/*
 * Models one entity in a KPI hierarchy: its identifiers, date, feature switches and currency
 * figures, plus a children list of the same type, so a single root holds the whole tree. Gson
 * fills the annotated fields from JSON, while writeToParcel and the Parcel constructor carry the
 * object through an Android Parcel. Those two methods form one contract: every field is written
 * and read in the same order, and nested objects go through the CREATOR of their own type.
 */
package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.NewsData;
import com.fendetix.retailapp.dataModel.ReportTime;
import com.fendetix.retailapp.dataModel.Weather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainKpis implements Parcelable {
    @SerializedName("Level")
    public int level;
    @SerializedName("EntityId")
    public int entityId;
    @SerializedName("EntityName")
    public String entityName;
    @SerializedName("EntityParentId")
    public int entityParentId;
    @SerializedName("EntityParentName")
    public String entityParentName;
    /**
     * Parcelled as epoch milliseconds with -1 standing for null, so a date at exactly -1 ms comes
     * back as null.
     */
    @SerializedName("KpiDate")
    public Date kpiDate;
    @SerializedName("Switch")
    public Switch switchData;
    @SerializedName("Currency")
    public Currency currency;

    /**
     * Each child is written and read recursively through this class's writeToParcel and CREATOR,
     * so parcelling cost grows with the size of the tree.
     */
    @SerializedName("Children")
    public List<MainKpis> children;
    @SerializedName("OmittedChildrenData")
    public List<Integer> omittedChildrenData;

    @SerializedName("IsEntityStore")
    public boolean isEntityStore;

    @SerializedName("ChildrenOmittedData")
    public boolean childrenOmittedData;

    @SerializedName("NumberOfChildrenStores")
    public int numberOfChildrenStores;

    @SerializedName("ReportTime")
    public ReportTime reportTime;

    @SerializedName("HasMissingData")
    public boolean hasMissingData;

    public List<NewsData> News;
    public List<Weather> weatherList;

    @Override
    public String toString() {
        // Stops at children, so the later fields are left out of the text.
        return "MainKpis{" +
                "level=" + level +
                ", entityId=" + entityId +
                ", entityName='" + entityName + '\'' +
                ", entityParentId=" + entityParentId +
                ", entityParentName='" + entityParentName + '\'' +
                ", kpiDate='" + kpiDate + '\'' +
                ", switchData=" + switchData +
                ", currency=" + currency +
                ", children=" + children +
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
        // The order here must match the Parcel constructor field for field. Inserting a write
        // without the matching read shifts every later value.
        dest.writeInt(this.level);
        dest.writeInt(this.entityId);
        dest.writeString(this.entityName);
        dest.writeInt(this.entityParentId);
        dest.writeString(this.entityParentName);
        dest.writeLong(this.kpiDate != null ? this.kpiDate.getTime() : -1);
        dest.writeParcelable(this.switchData, 0);
        dest.writeParcelable(this.currency, 0);
        // Lists go through writeList. A null list writes a negative length and is read back as an
        // empty list, not as null.
        dest.writeList(this.children);
        dest.writeList(this.omittedChildrenData);
        dest.writeList(this.News);
        dest.writeList(this.weatherList);
        dest.writeByte(this.isEntityStore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.childrenOmittedData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.numberOfChildrenStores);
        dest.writeByte(this.hasMissingData ? (byte) 1 : (byte) 0);
        // A null report time is written as hour -1 and read back as null.
        dest.writeInt(this.reportTime != null ? this.reportTime.hour : -1);
        // The minute is written even for a null report time, so the reader can always consume
        // exactly two ints.
        dest.writeInt(this.reportTime != null ? this.reportTime.minute : -1);
    }

    public MainKpis() {
    }

    protected MainKpis(Parcel in) {
        this.level = in.readInt();
        this.entityId = in.readInt();
        this.entityName = in.readString();
        this.entityParentId = in.readInt();
        this.entityParentName = in.readString();
        long tmpKpiDate = in.readLong();
        this.kpiDate = tmpKpiDate == -1 ? null : new Date(tmpKpiDate);
        this.switchData = in.readParcelable(Switch.class.getClassLoader());
        this.currency = in.readParcelable(Currency.class.getClassLoader());
        // readList appends into the list it is given, so each list is created empty first.
        this.children = new ArrayList<>();
        in.readList(this.children, MainKpis.class.getClassLoader());
        this.omittedChildrenData = new ArrayList<>();
        in.readList(this.omittedChildrenData, List.class.getClassLoader());
        this.News = new ArrayList<>();
        in.readList(this.News, NewsData.class.getClassLoader());
        this.weatherList = new ArrayList<>();
        in.readList(this.weatherList, Weather.class.getClassLoader());
        this.isEntityStore = in.readByte() != 0;
        this.childrenOmittedData = in.readByte() != 0;
        this.numberOfChildrenStores = in.readInt();
        this.hasMissingData = in.readByte() != 0;
        // Both ints are read before the check so the parcel position stays aligned. With hour -1
        // the minute is discarded and reportTime stays null.
        int tmpReportHour = in.readInt();
        int tmpReportMinute = in.readInt();
        if (tmpReportHour != -1) {
            this.reportTime = new ReportTime();
            this.reportTime.hour = tmpReportHour;
            this.reportTime.minute = tmpReportMinute;
        }
    }

    /**
     * Used by readParcelable and readList to rebuild nodes, including every child in children.
     */
    public static final Parcelable.Creator<MainKpis> CREATOR = new Parcelable.Creator<MainKpis>() {
        @Override
        public MainKpis createFromParcel(Parcel source) {
            return new MainKpis(source);
        }

        @Override
        public MainKpis[] newArray(int size) {
            return new MainKpis[size];
        }
    };
}
