/*
 * Holds one report date string and whether it matches the currently selected report date.
 */
package com.fendetix.retailapp.presentation.reportHistory.adapters

class ReportHistoryItem(val date: String, val isCurrent: Boolean)
