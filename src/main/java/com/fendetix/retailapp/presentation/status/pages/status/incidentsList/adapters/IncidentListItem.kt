/*
 * Holds one incident row's id, store name, area name and date for the list.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters

class IncidentListItem(
	val incidentId: Int = 0,
	val storeName: String = "",
	val areaName: String = "",
	val date: String = ""
)
