/*
 * Bundles an entity id, checklist id, area id and area name as a Parcelable; the properties are
 * var, so callers may change them after creation.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class ChecklistQuestionsArguments(
    var entityId: Int,
    var checklistId: Int,
    var areaId: Int,
    var areaName: String
) : Parcelable {
    /**
     * Reads three ints before the string, mirroring writeToParcel; because the ints look alike, a
     * reordering on one side would swap ids without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityId)
        parcel.writeInt(checklistId)
        parcel.writeInt(areaId)
        parcel.writeString(areaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChecklistQuestionsArguments> {
        override fun createFromParcel(parcel: Parcel): ChecklistQuestionsArguments {
            return ChecklistQuestionsArguments(parcel)
        }

        override fun newArray(size: Int): Array<ChecklistQuestionsArguments?> {
            return arrayOfNulls(size)
        }
    }

}
