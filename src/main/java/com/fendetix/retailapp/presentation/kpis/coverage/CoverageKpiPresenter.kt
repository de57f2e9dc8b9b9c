package com.fendetix.retailapp.presentation.kpis.coverage

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.CoverageData
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.ui.coverageChart.CoverageChartData
import com.fendetix.retailapp.ui.coverageChart.coverageChartSegment.CoverageChartSegmentData
import javax.inject.Inject

@InjectViewState
class CoverageKpiPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val localizer: Localizer,
    private val userRepository: UserRepository,
    ) : BaseKpiPresenter<CoverageKpiView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    override fun invalidateUI() {
        val coverageThresholds = userRepository.getCustomerReportInfo().brackets
        // This is the entry at index 2, or 0 when brackets has fewer than three entries.
        val coveragePreferredValue = coverageThresholds.getOrElse(2) { 0 }
        var totalItemsCount = 0

        val kpiData: ClassicSimpleEntity? = entityDataHolder.entity
        val coverages: List<CoverageData>? = kpiData?.coverage

        // The total sums skus over every coverage entry, whatever its day. Segments pick days
        // 0 to 5 by exact match and gather day 6 and later, so the total can exceed their sum.
        if (kpiData != null && coverages != null) {
            for (coverage in coverages) {
                totalItemsCount += coverage.skus
            }
        }

        val segments: ArrayList<CoverageChartSegmentData> = prepareSegments()

        // This is 0 when there is no entity, no coverage list, or an empty list.
        val maxSkusNumber = segments.maxOfOrNull { it.columnHeight } ?: 0
        // The chart gets 30% headroom above the tallest bar, truncated toward zero. For example,
        // 40 gives 52 and 7 gives 9 (9.1). With no data it is 0.
        val maxValue = (maxSkusNumber * 1.3).toInt()

        val coverageChartData = CoverageChartData(
            segments = segments,
            maxHeight = maxValue
        )

        // The title, total and chart are pushed in this order. Each one is also recorded for
        // replay to a view that attaches later.
        viewState.setCoverageTitle(localizer.getKpiName(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI))
        viewState.setCoverageTotalItems(totalItemsCount)
        viewState.setCoverageChartData(coverageChartData)
    }

    override fun invalidateAlertSettings() {
        val hasAlertSettings = hasAlertSettings(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI)
        viewState.setHasAlertSettings(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI, hasAlertSettings)
    }

    /**
     * This always returns seven segments, days 0 to 6, even when coverage is null. If several
     * entries share a day below 6, the first one in the list wins; day 6 and later are summed.
     */
    private fun prepareSegments(): ArrayList<CoverageChartSegmentData> {
        val segments = ArrayList<CoverageChartSegmentData>()
        val kpiData: ClassicSimpleEntity? = entityDataHolder.entity
        val coverages: List<CoverageData>? = kpiData?.coverage
        val minRange = 0
        var maxRange = 6

        for (i in minRange..maxRange) {
            // the last segment is labelled "6+"
            val stringValue = if (i == maxRange) { "6+" } else { "$i" }
            // skus of the matching day (summed from day 6 on for the last segment), 0 when there is none
            val skuNumber = if (i == maxRange) {
                coverages?.filter { it.day >= maxRange }?.sumOf { it.skus } ?: 0
            } else {
                coverages?.firstOrNull { it.day == i }?.skus ?: 0
            }

            val segmentData = CoverageChartSegmentData(
                columnHeight = skuNumber,
                day = i,
                daySign = stringValue
            )

            segments.add(segmentData)
        }

        return segments
    }
}
