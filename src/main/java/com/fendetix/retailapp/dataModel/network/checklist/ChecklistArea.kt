/*
 * Holds one checklist area that Gson reads from JSON, and lets it pass between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same three values in
 * the same order: id, name, then the completion flag.
 */
package com.fendetix.retailapp.dataModel.network.checklist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ChecklistArea (@SerializedName("id") val id: Int,
                     @SerializedName("name") val name: String,
                     @SerializedName("isComplete") var isComplete: Boolean = false
): Parcelable {
    //==============================================================================================
    // Parcelable boilerplate
    //==============================================================================================
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChecklistArea> = Creator()
    }

    class Creator : Parcelable.Creator<ChecklistArea> {
        override fun createFromParcel(parcel: Parcel): ChecklistArea {
            // The flag comes back true for any nonzero int, and writeToParcel writes only 1 or 0.
            return ChecklistArea(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChecklistArea?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isComplete) 1 else 0)
    }
}
