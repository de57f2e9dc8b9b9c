/*
 * View contract for the orders table. It adds nothing to BaseTableView and only fixes the column
 * type to OrdersColumn.
 */
package com.fendetix.retailapp.presentation.kpis.orders.table

import com.fendetix.retailapp.data.tables.orders.OrdersColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface OrdersTableView : BaseTableView<OrdersColumn> {

}
