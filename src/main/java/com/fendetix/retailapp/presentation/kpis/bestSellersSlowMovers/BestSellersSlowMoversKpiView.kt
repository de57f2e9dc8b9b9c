/*
 * Declares the calls specific to the best-sellers/slow-movers KPI screen on top of BaseKpiView:
 * the middle and bottom titles, the data to show, first-tab visibility, the tab titles and
 * additional options for a KpiType.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers

import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.data.BestSellersSlowMoversData

interface BestSellersSlowMoversKpiView : BaseKpiView {
    fun setMiddleTitle(title: String)
    fun setBottomTitle(title: String)

    fun invalidateData(data: BestSellersSlowMoversData)
    fun setFirstTabVisible(visible:Boolean)
    fun setTabTitles(title1: String, title2: String, title3: String)
    fun setupAdditionalOptions(kpiType: KpiType)
}
