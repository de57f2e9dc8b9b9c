/*
 * Declares the calls through which a classic KPI screen receives one ClassicKpiSegmentData block
 * per KPI segment, on top of the shared calls inherited from BaseKpiView.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi

import com.fendetix.retailapp.data.common.ClassicKpiSegmentData
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface ClassicKpiView : BaseKpiView {
    fun setDailySalesData(blockData: ClassicKpiSegmentData)

    fun setValuePerTicketData(blockData: ClassicKpiSegmentData)

    fun setPricePerTicketData(blockData: ClassicKpiSegmentData)

    fun setPricePerPieceData(blockData: ClassicKpiSegmentData)

    fun setLikeForLikeData(blockData: ClassicKpiSegmentData)

    fun setGrowthYOData(blockData: ClassicKpiSegmentData)
}
