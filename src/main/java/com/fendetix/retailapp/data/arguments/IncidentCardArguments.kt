/*
 * Carries an entity id, incident id and an edit-mode flag as a Parcelable, with edit mode off
 * unless the caller sets it.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class IncidentCardArguments(
    var entityId: Int,
    var incidentId: Int,
    var isEditMode: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityId)
        parcel.writeInt(incidentId)
        // The Boolean is stored as 1 or 0 because it is written with writeInt.
        parcel.writeInt(if (isEditMode) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any nonzero third int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<IncidentCardArguments> {
        override fun createFromParcel(parcel: Parcel): IncidentCardArguments {
            return IncidentCardArguments(parcel)
        }

        override fun newArray(size: Int): Array<IncidentCardArguments?> {
            return arrayOfNulls(size)
        }
    }
}
