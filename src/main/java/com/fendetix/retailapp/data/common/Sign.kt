/*
 * Pairs a displayed value string with an optional title.
 */
package com.fendetix.retailapp.data.common

class Sign(
    val value : String,
    val title : String? = null
)
