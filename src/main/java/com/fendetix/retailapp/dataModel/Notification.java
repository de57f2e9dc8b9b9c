/*
 * Models a KPI notification that Gson fills from the JSON keys named in SerializedName and that
 * Android passes between components as a Parcelable. A NotificationTitle and a NotificationQuery
 * are parcelled inside it. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. compareTo orders notifications newest first by notificationDate.
 */
package com.fendetix.retailapp.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Notification implements Parcelable, Comparable<Notification> {

    //region SERIALIZED FIELDS
    @SerializedName(value = "Id") public int id;
    @SerializedName(value = "HasViewed") public boolean hasViewed;

    @SerializedName(value = "Query") public NotificationQuery query;
    @SerializedName(value = "Title") public NotificationTitle title;
    @SerializedName(value = "Body") public String body;
    @SerializedName(value = "KpiDate") public Date kpiDate;
    @SerializedName(value = "Type") public NotificationType type;
    @SerializedName(value = "NotificationDateTime") public Date notificationDate;

    @SerializedName(value = "CurrencyCode") public String currencyCode;
    @SerializedName(value = "CurrencySymbol") public String currencySymbol;
    @SerializedName(value = "KpiNumber") public int kpiNumber;
    @SerializedName(value = "EntityId") public int entityId;
    //endregion

    public static class NotificationTitle implements Parcelable {

        //region SERIALIZED FIELDS
        @SerializedName(value = "Prefix") public String prefix;
        @SerializedName(value = "Suffix") public String suffix;
        //endregion

        //region PARCELABLE IMPLEMENTATION
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.prefix);
            dest.writeString(this.suffix);
        }

        public NotificationTitle() {}

        protected NotificationTitle(Parcel in) {
            // Reads prefix and then suffix, the same order writeToParcel writes them.
            this.prefix = in.readString();
            this.suffix = in.readString();
        }

        public static final Creator<NotificationTitle> CREATOR = new Creator<NotificationTitle>() {
            @Override
            public NotificationTitle createFromParcel(Parcel source) {
                return new NotificationTitle(source);
            }

            @Override
            public NotificationTitle[] newArray(int size) {
                return new NotificationTitle[size];
            }
        };
        //endregion

    }

    /**
     * Gson maps the JSON strings KpiAlert and KpiLike to these constants. The id field keeps 1 and
     * 2, but parcelling stores the ordinal instead, which is 0 for ALERT and 1 for LIKE.
     */
    public enum NotificationType {
        @SerializedName(value = "KpiAlert") ALERT(1),
        @SerializedName(value = "KpiLike") LIKE(2);

        public final int id;

        NotificationType(int id) {
            this.id = id;
        }
    }

    //region PARCELABLE IMPLEMENTATION
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact order, which differs from declaration order because
        // hasViewed comes after notificationDate. The Parcel constructor reads them back in the
        // same sequence, so any change must be made in both places.
        dest.writeInt(this.id);
        dest.writeParcelable(this.query, 0);
        dest.writeParcelable(this.title, 0);
        dest.writeString(this.body);
        // A null date is written as -1, and the constructor turns -1 back into null.
        dest.writeLong(this.kpiDate != null ? this.kpiDate.getTime() : -1);
        // Stores the ordinal rather than id, so type must be non-null here. Reordering the enum
        // constants would change how existing parcels read back, since ALERT is written as 0 and
        // LIKE as 1.
        dest.writeInt(this.type.ordinal());
        dest.writeLong(this.notificationDate != null ? this.notificationDate.getTime() : -1);
        // The boolean goes out as a byte, 1 for true and 0 for false, and reading treats any
        // nonzero byte as true.
        dest.writeByte(this.hasViewed ? (byte) 1 : (byte) 0);
        dest.writeString(this.currencyCode);
        dest.writeString(this.currencySymbol);
        dest.writeInt(this.kpiNumber);
        dest.writeInt(this.entityId);
    }

    public Notification() {}

    protected Notification(Parcel in) {
        this.id = in.readInt();
        // Each nested Parcelable is read with its own class's loader so that its CREATOR can be
        // found.
        this.query = in.readParcelable(NotificationQuery.class.getClassLoader());
        this.title = in.readParcelable(NotificationTitle.class.getClassLoader());
        this.body = in.readString();
        long tmpKpiDate = in.readLong();
        this.kpiDate = tmpKpiDate == -1 ? null : new Date(tmpKpiDate);
        // Indexes values() with the stored ordinal, so any value outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        this.type = NotificationType.values()[in.readInt()];
        long tmpNotificationDate = in.readLong();
        this.notificationDate = tmpNotificationDate == -1 ? null : new Date(tmpNotificationDate);
        this.hasViewed = in.readByte() != 0;
        this.currencyCode = in.readString();
        this.currencySymbol = in.readString();
        this.kpiNumber = in.readInt();
        this.entityId = in.readInt();
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
    //endregion

    @Override
    public int compareTo(Notification o) {
        // Date.compareTo returns -1, 0 or 1, and negating it puts later dates first. For example,
        // when this notification is newer the raw result 1 becomes -1, so it sorts ahead. Both
        // notificationDate values must be non-null.
        return this.notificationDate.compareTo(o.notificationDate) * (-1);
    }
}
