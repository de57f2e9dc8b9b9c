/*
 * Carries a checklist, area and question id, the area and question texts, and an edit-mode flag as
 * a Parcelable so they can be passed between screens. writeToParcel and CREATOR.createFromParcel
 * must read and write the fields in the same order.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class NewIncidentArguments(
    var checklistId: Int,
    var areaId: Int,
    var questionId: Int,
    var area: String,
    var question: String,
    var isInEditMode : Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.checklistId)
        dest.writeInt(this.areaId)
        dest.writeInt(this.questionId)
        dest.writeString(this.area)
        dest.writeString(this.question)
        // The Boolean is written as an Int, 1 or 0, and read back with any non-zero value meaning
        // true.
        dest.writeInt(if (this.isInEditMode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NewIncidentArguments> {
        override fun createFromParcel(parcel: Parcel): NewIncidentArguments {
            // The arguments are read in the same order they were written; the !! would throw if a
            // string had been written as null.
            return NewIncidentArguments(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewIncidentArguments?> {
            return arrayOfNulls(size)
        }
    }

}
