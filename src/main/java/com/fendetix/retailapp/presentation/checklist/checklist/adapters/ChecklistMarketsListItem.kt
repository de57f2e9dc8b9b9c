/*
 * Row data for the checklist markets list; thumbnailUrl may be omitted and then defaults to null.
 */
package com.fendetix.retailapp.presentation.checklist.checklist.adapters

import com.fendetix.retailapp.dataModel.network.checklist.ChecklistSummary

class ChecklistMarketsListItem(
    val entityId: Int,
    val id: Int,
    val name: String,
    val thumbnailUrl:String?=null,
    val checklistSummary: ChecklistSummary
)
