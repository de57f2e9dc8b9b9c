/*
 * Drives the previous-week KPI screen by pushing two localized titles and two charts. The first
 * chart is a column chart of last week's sales against the same week a year earlier, with the
 * budget as a line. The second is a rolling chart of paired daily bars that ends the day before
 * the selected report date. Both charts read entityDataHolder.currencyData, and the column chart
 * also needs entityDataHolder.entity for its percentage label. invalidateUI rebuilds everything in
 * one pass, rolling chart first, while invalidateAlertSettings separately refreshes the alert flag
 * for each of the two KPIs.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek

import android.text.format.DateFormat
import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.KpiType.PREVIOUS_WEEK_SALES_VS_BUDGET
import com.fendetix.retailapp.dataModel.KpiType.ROLLING_WEEKLY_SALES
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import com.fendetix.retailapp.ui.dailySalesChart.DailySalesChartData
import com.fendetix.retailapp.ui.dailySalesChart.dailySalesChartSegment.DailySalesChartSegmentData
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.max

@InjectViewState
class PreviousWeekSalesKpiPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val userRepository: UserRepository,
        private val localizer: Localizer
) : BaseKpiPresenter<PreviousWeekKpiView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {


    /**
     * Sets both titles and rebuilds both charts from the data the holders have now; without data,
     * the column chart is skipped and the rolling chart is drawn with a zero scale and no
     * segments.
     */
    override fun invalidateUI() {
        viewState?.setPreviousWeekSalesTitle(localizer.getKpiName(PREVIOUS_WEEK_SALES_VS_BUDGET))
        viewState?.setLastThirtyDaysDailySalesTitle(localizer.getKpiName(ROLLING_WEEKLY_SALES))
        invalidateThirtyDaySalesChart()
        invalidatePreviousSalesChart()
    }

    /**
     * Reports alert-settings presence separately for each of the two KPIs shown on this screen.
     */
    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(PREVIOUS_WEEK_SALES_VS_BUDGET, hasAlertSettings(PREVIOUS_WEEK_SALES_VS_BUDGET))
        viewState.setHasAlertSettings(ROLLING_WEEKLY_SALES, hasAlertSettings(ROLLING_WEEKLY_SALES))
    }


    private fun invalidatePreviousSalesChart() {
        // Without an entity or currency data nothing is sent, so the view keeps whatever column
        // chart it had before.
        val entity = entityDataHolder.entity ?: return
        entityDataHolder.currencyData?.let {
            // 20% headroom above the highest bar
            val maxValue = max(it.pw, max(it.pwpy, it.pwBudget)) * 1.2
            // Example: pw 100, pwpy 80 and budget 120 give maxValue 144 and axis labels 0, 72,
            // 144. The left column shows pw with entity.pw as a percent on a second line, and the
            // right column shows pwpy. The budget line position is truncated to an Int, so 119.7
            // is drawn at 119.
            val data = ColumnChartData(leftColumnHeight = it.pw,
                    leftColumnSign = "${it.pw.toNumberString(maxFractionDigits = 1)}\n${entity.pw.toPercentString()}",
                    rightColumnHeight = it.pwpy,
                    rightColumnSign = it.pwpy.toNumberString(maxFractionDigits = 1),
                    maxHeight = maxValue,
                    bottomSignList = listOf(localizer.getKpiAcronym(PREVIOUS_WEEK_SALES_VS_BUDGET, 0), localizer.getKpiAcronym(PREVIOUS_WEEK_SALES_VS_BUDGET, 1), localizer.getKpiAcronym(PREVIOUS_WEEK_SALES_VS_BUDGET, 2)),
                    leftAxisSign = listOf(0.0.toIntNumberString(), (maxValue / 2).toIntNumberString(), maxValue.toIntNumberString()),
                    whiteLinePosition = it.pwBudget.toInt(),
                    whiteLineSign = "${it.pwBudget.toNumberString()}\n ",
                    showLeftAxisArrow = true)
            viewState.setPreviousWeekSalesChartData(data)
        }
    }

    private fun invalidateThirtyDaySalesChart() {
        // 20% headroom above the highest bar
        val maxValue = max(entityDataHolder.currencyData?.pwRolling?.max() ?: 0.0, entityDataHolder.currencyData?.pwpyRolling?.max()
                ?: 0.0) * 1.2
        val horizontalAxisValues = listOf(localizer.getKpiAcronym(ROLLING_WEEKLY_SALES, 0),
                localizer.getKpiAcronym(ROLLING_WEEKLY_SALES, 1))
        val verticalAxisValues = listOf(0.0.toIntNumberString(), (maxValue / 2).toIntNumberString(), maxValue.toIntNumberString())
        // maxHeight is truncated to an Int while the axis labels use the unrounded maxValue; with
        // both rolling arrays null the scale is 0 and all three labels read 0.
        val data = DailySalesChartData(maxHeight = maxValue.toInt(),
                bottomSignList = horizontalAxisValues,
                leftAxisSign = verticalAxisValues,
                segments = getRollingWeeklySalesChartData())
        viewState.setRollingWeeklySalesChartData(data)
    }

    private fun getRollingWeeklySalesChartData(): List<DailySalesChartSegmentData> {
        val dailySalesChartSegmentDataList = mutableListOf<DailySalesChartSegmentData>()
        val pwRollingArraySize = entityDataHolder.currencyData?.pwRolling?.size ?: 0
        val pwpyRollingArraySize = entityDataHolder.currencyData?.pwpyRolling?.size ?: 0
        // Only the common length is drawn, so with 30 entries in one series and 28 in the other,
        // the last two of the longer one are dropped.
        val arraySize = minOf(pwRollingArraySize, pwpyRollingArraySize)
        // the first segment lies arraySize days before the selected report date
        val calendar = Calendar.getInstance().apply {
            time = appStateRepository.selectedReportDate
            add(Calendar.DATE, -arraySize)
        }
        for (i in 0 until arraySize) {
            // The first pass keeps the start date and later passes step one day, so with 7 entries
            // and a report date on the 15th the segments run from the 8th to the 14th.
            if (i != 0) calendar.add(Calendar.DATE, 1)
            // Bar heights are truncated to Int while the labels format the full Double; day is the
            // two-digit day of month and dayOfWeek the short weekday name.
            dailySalesChartSegmentDataList.add(
                    DailySalesChartSegmentData(leftColumnHeight = entityDataHolder.currencyData?.pwRolling?.get(i)?.toInt() ?: 0,
                            leftColumnSign = (entityDataHolder.currencyData?.pwRolling?.get(i) ?: 0.0).toNumberString(),
                            rightColumnHeight = entityDataHolder.currencyData?.pwpyRolling?.get(i)?.toInt() ?: 0,
                            rightColumnSign = (entityDataHolder.currencyData?.pwpyRolling?.get(i) ?: 0.0).toNumberString(),
                            day = DateFormat.format("dd", calendar.time).toString(),
                            dayOfWeek = DateFormat.format("EEE", calendar.time).toString()))
        }

        return dailySalesChartSegmentDataList
    }

}
