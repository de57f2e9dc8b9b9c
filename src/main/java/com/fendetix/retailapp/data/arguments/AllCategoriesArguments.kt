/*
 * Wraps a list of AllCategoriesSimpleItem as a Parcelable, writing a count followed by each item
 * so that the reading constructor can rebuild the list one item at a time.
 */
package com.fendetix.retailapp.data.arguments

import android.os.Parcel
import android.os.Parcelable

class AllCategoriesArguments(val items: List<AllCategoriesSimpleItem>) : Parcelable {
    /**
     * Reads the count first, then calls the item creator that many times; a count of 0 yields an
     * empty list.
     */
    constructor(parcel: Parcel) : this(mutableListOf<AllCategoriesSimpleItem>().also {
        repeat(parcel.readInt()) { _ ->
            it.add(AllCategoriesSimpleItem.CREATOR.createFromParcel(parcel))
        }
    })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AllCategoriesArguments> {
        override fun createFromParcel(parcel: Parcel): AllCategoriesArguments {
            return AllCategoriesArguments(parcel)
        }

        override fun newArray(size: Int): Array<AllCategoriesArguments?> {
            return arrayOfNulls(size)
        }
    }

}
