/*
 * One row's data: a display name, the material kind, and the url its thumbnail loads from.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentCard.adapters

class IncidentMaterialsListItem(val name: String, val type: IncidentMaterialType, val url: String)
