/*
 * Holds one row of the completed list: the text it shows and its source checklist.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters

import com.fendetix.retailapp.dataModel.network.status.CompletedChecklist

class CompletedChecklistListItem(
        val checklistId: Int = 0,
        val data: String = "",
        val completedChecklist: CompletedChecklist
)
