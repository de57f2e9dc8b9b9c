/*
 * Carries an entity id, entity name, KPI number and alert-settings id as a Parcelable so they can
 * travel through a Bundle; alertSettingsId is -1 unless the caller passes one.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class AlertSettingsArguments(
    val entityId: Int,
    val entityName: String,
    val kpiNumber: Int,
    val alertSettingsId: Int = -1
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null name in the parcel
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entityId)
        parcel.writeString(entityName)
        parcel.writeInt(kpiNumber)
        parcel.writeInt(alertSettingsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertSettingsArguments> {
        override fun createFromParcel(parcel: Parcel): AlertSettingsArguments {
            return AlertSettingsArguments(parcel)
        }

        override fun newArray(size: Int): Array<AlertSettingsArguments?> {
            return arrayOfNulls(size)
        }
    }
}
