/*
 * Declares what an orders KPI screen must accept on top of BaseKpiView: six ClassicKpiSegmentData
 * blocks, covering sales, orders and backorders, plus error and content switches.
 * OrdersKpiView$$State implements the same calls so it can record and replay them.
 */
package com.fendetix.retailapp.presentation.kpis.orders

import com.fendetix.retailapp.data.common.ClassicKpiSegmentData
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface OrdersKpiView : BaseKpiView {
    fun setDailySalesData(blockData: ClassicKpiSegmentData)
    fun setMonthlySalesData(blockData: ClassicKpiSegmentData)
    fun setDailyOrdersData(blockData: ClassicKpiSegmentData)
    fun setMonthlyOrdersData(blockData: ClassicKpiSegmentData)
    fun setDailyBackorderData(blockData: ClassicKpiSegmentData)
    fun setAccumulatedBackorderData(blockData: ClassicKpiSegmentData)
    fun showErrorMsg()
    fun showContent()
}
