/*
 * Fixes the table view contract to SalesColumn columns and adds no methods of its own.
 */
package com.fendetix.retailapp.presentation.kpis.sales.table

import com.fendetix.retailapp.data.tables.sales.SalesColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface SalesTableView : BaseTableView<SalesColumn>
