/*
 * Serializable flags for share, like and report actions; each defaults to enabled.
 */
package com.fendetix.retailapp.classes

import java.io.Serializable

class MenuOverlaySettings(
    val shareEnabled: Boolean = true,
    val likeEnabled: Boolean = true,
    val reportEnabled: Boolean = true
) : Serializable
