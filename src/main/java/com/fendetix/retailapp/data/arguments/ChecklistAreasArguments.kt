/*
 * Passes an entity id, checklist id and checklist name as a Parcelable data class, so equality and
 * copy come from these three fields.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

data class ChecklistAreasArguments(
    val entityId: Int,
    val checklistId: Int,
    val checklistName: String
) : Parcelable {
    /**
     * Reads two ints, then a string, matching writeToParcel; a null string in the parcel makes the
     * !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Changing this order without changing the constructor would silently swap entityId and
     * checklistId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityId)
        parcel.writeInt(checklistId)
        parcel.writeString(checklistName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChecklistAreasArguments> {
        override fun createFromParcel(parcel: Parcel): ChecklistAreasArguments {
            return ChecklistAreasArguments(parcel)
        }

        override fun newArray(size: Int): Array<ChecklistAreasArguments?> {
            return arrayOfNulls(size)
        }
    }
}
