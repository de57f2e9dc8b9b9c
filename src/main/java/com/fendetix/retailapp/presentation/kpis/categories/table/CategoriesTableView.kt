/*
 * Table view contract for category columns, adding nothing to the base table view.
 */
package com.fendetix.retailapp.presentation.kpis.categories.table

import com.fendetix.retailapp.data.tables.categories.CategoriesColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface CategoriesTableView : BaseTableView<CategoriesColumn>
