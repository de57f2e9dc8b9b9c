/*
 * Pairs a Page with the tab title the pager shows for it.
 */
package com.fendetix.retailapp.presentation.entity.adapters

import com.fendetix.retailapp.dataModel.Page

data class KpiPage(
        val page: Page,
        var title: String
)
