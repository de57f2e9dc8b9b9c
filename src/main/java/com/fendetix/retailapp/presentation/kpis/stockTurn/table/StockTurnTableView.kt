/*
 * Fixes the base table view contract to StockTurnColumn and adds no methods.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn.table

import com.fendetix.retailapp.data.tables.stockTurn.StockTurnColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface StockTurnTableView : BaseTableView<StockTurnColumn>
