/*
 * Holds a name with its day and mtd numbers as a Parcelable, so that a list of them can be nested
 * inside AllCategoriesArguments.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class AllCategoriesSimpleItem(var name: String, var day: Double, var mtd: Double) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the read order in the parcel constructor; flags are ignored, and
     * AllCategoriesArguments passes 0 anyway.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(day)
        parcel.writeDouble(mtd)
    }

    companion object CREATOR : Parcelable.Creator<AllCategoriesSimpleItem> {
        override fun createFromParcel(parcel: Parcel): AllCategoriesSimpleItem {
            return AllCategoriesSimpleItem(parcel)
        }

        override fun newArray(size: Int): Array<AllCategoriesSimpleItem?> {
            return arrayOfNulls(size)
        }
    }

}
