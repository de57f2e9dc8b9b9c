/*
 * Fixes the shared table view contract to BestSellersColumn and adds no methods of its own.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.table.bestSellers

import com.fendetix.retailapp.data.tables.bestSellers.BestSellersColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface BestSellersTableView : BaseTableView<BestSellersColumn>
