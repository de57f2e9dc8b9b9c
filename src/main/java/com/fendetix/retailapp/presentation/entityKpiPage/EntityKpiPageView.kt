/*
 * Defines the calls the presenter makes on the fragment: install the pager adapter for a page,
 * with paging on or off, and select the pager item that matches a state.
 */
package com.fendetix.retailapp.presentation.entityKpiPage

import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.entityKpiPage.data.EntityKpiPageState

interface EntityKpiPageView : BaseView {
    fun setEntityKpiPageState(state: EntityKpiPageState)
    fun setupPageAdapter(page: Page, tableStateEnabled: Boolean)
}
