/*
 * Passes an entity id and an incedentType number as a Parcelable, writing both as ints in
 * declaration order.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class IncidentsListArguments(
    var entityId: Int,
    var incedentType: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityId)
        parcel.writeInt(incedentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads entityId first, then incedentType, matching writeToParcel; both are ints, so
     * reordering one side would not fail but would exchange them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<IncidentsListArguments> {
        override fun createFromParcel(parcel: Parcel): IncidentsListArguments {
            return IncidentsListArguments(parcel)
        }

        override fun newArray(size: Int): Array<IncidentsListArguments?> {
            return arrayOfNulls(size)
        }
    }
}
