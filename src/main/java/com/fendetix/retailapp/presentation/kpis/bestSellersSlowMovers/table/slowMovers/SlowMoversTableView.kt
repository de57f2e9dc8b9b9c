/*
 * Binds the shared table view contract to SlowMoversColumn with no extra methods.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.slowMovers

import com.fendetix.retailapp.data.tables.slowMovers.SlowMoversColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface SlowMoversTableView : BaseTableView<SlowMoversColumn>
