/*
 * Wraps a single entity id in a Parcelable so it can be passed as one argument object.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class CompletedChecklistsArguments(var entityId: Int) :
    Parcelable {
    /**
     * The single readInt matches the single writeInt below; adding a field means changing both in
     * the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompletedChecklistsArguments> {
        override fun createFromParcel(parcel: Parcel): CompletedChecklistsArguments {
            return CompletedChecklistsArguments(parcel)
        }

        override fun newArray(size: Int): Array<CompletedChecklistsArguments?> {
            return arrayOfNulls(size)
        }
    }
}
