/*
 * Declares what a categories KPI screen can be told to do: set a title, three column headings,
 * table rows and pie chart slices, and open the full category list once. It adds these to the
 * shared KPI view contract.
 */
package com.fendetix.retailapp.presentation.kpis.categories

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.data.arguments.AllCategoriesSimpleItem
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView
import com.fendetix.retailapp.presentation.kpis.categories.adapters.CategoriesListItem
import com.fendetix.retailapp.ui.pieChartView.PiePart

interface CategoriesKpiView : BaseKpiView {
    fun setKpiTitle(name: String)
    fun setTableColumnTitles(title1: String, title2: String, title3: String)
    fun setCategoriesItems(liseItems: List<CategoriesListItem>)
    fun setPieChartData(pieParts: List<PiePart>)
    /**
     * This method is one-shot, so it is not replayed to views that attach after it has run.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAllCategoriesScreen(otherCategories: List<AllCategoriesSimpleItem>)
}
