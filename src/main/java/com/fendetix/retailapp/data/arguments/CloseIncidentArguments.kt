/*
 * Carries the ids of a checklist, area, entity, question and ticket, plus the area and question
 * text, as a Parcelable so that one object holds them all.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class CloseIncidentArguments(
    var checklistId: Int,
    var areaId: Int,
    var entityId: Int,
    var questionId: Int,
    var ticketId: Int,
    var area: String,
    var question: String
) : Parcelable {
    /**
     * Reads five ints, then two strings, in the order writeToParcel uses; because the five ids
     * share one type, an order mismatch would swap them silently, while a null string throws at
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checklistId)
        parcel.writeInt(areaId)
        parcel.writeInt(entityId)
        parcel.writeInt(questionId)
        parcel.writeInt(ticketId)
        parcel.writeString(area)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloseIncidentArguments> {
        override fun createFromParcel(parcel: Parcel): CloseIncidentArguments {
            return CloseIncidentArguments(parcel)
        }

        override fun newArray(size: Int): Array<CloseIncidentArguments?> {
            return arrayOfNulls(size)
        }
    }
}
