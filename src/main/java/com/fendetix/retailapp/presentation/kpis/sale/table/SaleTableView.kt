/*
 * Declares the sale table view as BaseTableView over SaleColumn, with no methods.
 */
package com.fendetix.retailapp.presentation.kpis.sale.table

import com.fendetix.retailapp.data.tables.sale.SaleColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface SaleTableView: BaseTableView<SaleColumn> {
}
