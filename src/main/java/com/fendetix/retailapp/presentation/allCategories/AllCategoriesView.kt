/*
 * Commands that the presenter sends to the category screen; the loading indicator comes from
 * BaseView.
 */
package com.fendetix.retailapp.presentation.allCategories

import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.presentation.base.BaseView

interface AllCategoriesView : BaseView {
    fun showCategories(data: List<TableRow>)

    fun showEmptyMessage()
}
