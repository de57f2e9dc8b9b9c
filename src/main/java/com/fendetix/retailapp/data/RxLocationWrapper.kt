/*
 * Holds a location that may be absent, defaulting to null.
 */
package com.fendetix.retailapp.data

import android.location.Location

data class RxLocationWrapper(val location: Location? = null)
