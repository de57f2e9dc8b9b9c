/*
 * Carries page, level, entity and date values as a Parcelable so that a Notification can parcel
 * them along with itself. writeToParcel and the Parcel constructor handle the four fields in the
 * same order.
 */
package com.fendetix.retailapp.dataModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class NotificationQuery implements Parcelable {

    public int page;
    public int level;
    public int entity;
    public Date date;

    //region PARCELABLE IMPLEMENTATION
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.level);
        dest.writeInt(this.entity);
        // A null date is stored as -1, and the constructor maps -1 back to null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
    }

    public NotificationQuery() {}

    /**
     * Reads in the exact order writeToParcel writes: page, level, entity, then the date in
     * milliseconds.
     */
    protected NotificationQuery(Parcel in) {
        this.page = in.readInt();
        this.level = in.readInt();
        this.entity = in.readInt();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
    }

    public static final Creator<NotificationQuery> CREATOR = new Creator<NotificationQuery>() {
        @Override
        public NotificationQuery createFromParcel(Parcel source) {
            return new NotificationQuery(source);
        }

        @Override
        public NotificationQuery[] newArray(int size) {
            return new NotificationQuery[size];
        }
    };
    //endregion
}
