/*
 * Carries a title, a url string and an isLocal flag as a Parcelable, with isLocal false unless the
 * caller sets it.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class MaterialArguments(
    val title: String,
    val url: String,
    val isLocal: Boolean = false
) : Parcelable {
    /**
     * Reads the strings first and the flag last, as writeToParcel writes them; any nonzero int
     * reads as true, and a null string throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(if (isLocal) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaterialArguments> {
        override fun createFromParcel(parcel: Parcel): MaterialArguments {
            return MaterialArguments(parcel)
        }

        override fun newArray(size: Int): Array<MaterialArguments?> {
            return arrayOfNulls(size)
        }
    }
}
