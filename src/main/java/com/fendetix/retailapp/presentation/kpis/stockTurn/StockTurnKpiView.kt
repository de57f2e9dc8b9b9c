/*
 * Declares the stock turn screen's data setters beyond BaseKpiView; StockTurnKpiView$$State wraps
 * and queues each one before it reaches a view.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn

import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface StockTurnKpiView : BaseKpiView {
    fun setStockTurnCompleteData(sign: Sign)

    fun setTopData(sign: Sign)

    fun setBottomData(sign: Sign)

    fun setCategoriesBlockVisible(visible: Boolean)

    fun setCategoriesData(title: String, data: List<Sign>)
}
