/*
 * The gross profit view is a base table view over GrossColumn, with no members of its own.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit.table

import com.fendetix.retailapp.data.tables.grossMargin.GrossColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface GrossProfitTableView : BaseTableView<GrossColumn>
