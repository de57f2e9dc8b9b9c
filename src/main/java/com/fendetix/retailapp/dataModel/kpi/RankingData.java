/*
 * Holds ranking figures as three top and three bottom bracket DataItems plus three integer bracket
 * fields, all mapped by Gson from the SerializedName keys. writeToParcel and the Parcel
 * constructor move the nine fields through a Parcel in one fixed order: the six DataItems first
 * and the three ints last.
 */
package com.fendetix.retailapp.dataModel.kpi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RankingData implements Parcelable {
    @SerializedName("TopBracket01")
    public DataItem topBracket01;
    @SerializedName("TopBracket02")
    public DataItem topBracket02;
    @SerializedName("TopBracket03")
    public DataItem topBracket03;

    @SerializedName("BottomBracket01")
    public DataItem bottomBracket01;
    @SerializedName("BottomBracket02")
    public DataItem bottomBracket02;
    @SerializedName("BottomBracket03")
    public DataItem bottomBracket03;

    /**
     * These are plain ints, so a key missing from the JSON leaves 0, and parcelling never meets
     * null here.
     */
    @SerializedName("Bracket01") public int bracket01;
    @SerializedName("Bracket02") public int bracket02;
    @SerializedName("Bracket03") public int bracket03;

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or #PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each DataItem is nested through its own writeToParcel with flags 0. A null item is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.topBracket01, 0);
        dest.writeParcelable(this.topBracket02, 0);
        dest.writeParcelable(this.topBracket03, 0);
        dest.writeParcelable(this.bottomBracket01, 0);
        dest.writeParcelable(this.bottomBracket02, 0);
        dest.writeParcelable(this.bottomBracket03, 0);
        dest.writeInt(this.bracket01);
        dest.writeInt(this.bracket02);
        dest.writeInt(this.bracket03);
    }

    public RankingData() {
    }

    /**
     * Reads must follow the write order exactly: top 01 to 03, bottom 01 to 03, then the three
     * ints.
     */
    protected RankingData(Parcel in) {
        this.topBracket01 = in.readParcelable(DataItem.class.getClassLoader());
        this.topBracket02 = in.readParcelable(DataItem.class.getClassLoader());
        this.topBracket03 = in.readParcelable(DataItem.class.getClassLoader());
        this.bottomBracket01 = in.readParcelable(DataItem.class.getClassLoader());
        this.bottomBracket02 = in.readParcelable(DataItem.class.getClassLoader());
        this.bottomBracket03 = in.readParcelable(DataItem.class.getClassLoader());
        this.bracket01 = in.readInt();
        this.bracket02 = in.readInt();
        this.bracket03 = in.readInt();
    }

    public static final Parcelable.Creator<RankingData> CREATOR = new Parcelable.Creator<RankingData>() {
        @Override
        public RankingData createFromParcel(Parcel source) {
            return new RankingData(source);
        }

        @Override
        public RankingData[] newArray(int size) {
            return new RankingData[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
