/*
 * Carries a checklist id, store entity id, checklist name and a date string as a Parcelable; the
 * date is kept as text, with no parsing or format check.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class ChecklistsAchievementsArguments(
    val checklistId: Int,
    val storeEntityId: Int,
    val checklistName: String,
    val date: String
) : Parcelable {
    /**
     * Reads the two ints, then the two strings, in write order; if either string is null in the
     * parcel, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checklistId)
        parcel.writeInt(storeEntityId)
        parcel.writeString(checklistName)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChecklistsAchievementsArguments> {
        override fun createFromParcel(parcel: Parcel): ChecklistsAchievementsArguments {
            return ChecklistsAchievementsArguments(parcel)
        }

        override fun newArray(size: Int): Array<ChecklistsAchievementsArguments?> {
            return arrayOfNulls(size)
        }
    }
}
