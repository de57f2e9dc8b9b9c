/*
 * The three kinds of incident material; the view holder uses them to pick the thumbnail and play
 * overlay.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters

enum class IncidentMaterialType {
    PHOTO ,
    VIDEO,
    AUDIO
}
