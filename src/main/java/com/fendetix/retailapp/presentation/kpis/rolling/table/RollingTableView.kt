/*
 * Declares the rolling table view as BaseTableView over RollingColumn, adding no methods.
 */
package com.fendetix.retailapp.presentation.kpis.rolling.table

import com.fendetix.retailapp.data.tables.rolling.RollingColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface RollingTableView: BaseTableView<RollingColumn> {
}
