/*
 * Fixes the generic table view to PwSalesColumn columns without adding any methods.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek.table

import com.fendetix.retailapp.data.tables.pwSales.PwSalesColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface PreviousWeekTableView : BaseTableView<PwSalesColumn>
