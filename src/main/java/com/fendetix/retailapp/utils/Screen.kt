/*
 * Contract for types that expose a read-only name identifying a screen.
 */
package com.fendetix.retailapp.utils

interface Screen {
    val name: String
}
