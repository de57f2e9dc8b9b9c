/*
 * Holds one payment row: a marker drawable, a name given as text or as a string resource, and a
 * value.
 */
package com.fendetix.retailapp.presentation.kpis.payment.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PaymentListItem(@DrawableRes val markerResId:Int, @StringRes val nameStringResId:Int,
                      val name:String? = null, val value:Double = 0.0)
