/*
 * Builds everything the rolling KPI screen shows from the data in entityDataHolder and pushes it
 * to viewState: localized titles, two return-rate arcs, a four-entry legend and a combined sales
 * and units line chart with a monthly header. invalidateUI fills the whole screen and ends by
 * rebuilding the chart. invalidateAlertSettings separately flags which of the same three KPI types
 * have alert settings. Missing entity or currency data never stops rendering, because each value
 * falls back to zero, an empty string or an empty list.
 */
package com.fendetix.retailapp.presentation.kpis.rolling

import android.graphics.Color
import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.presentation.kpis.rolling.data.LegendData
import com.fendetix.retailapp.toIntPercentString
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.linearChart.data.Line
import com.fendetix.retailapp.ui.linearChart.data.LinearChartData
import com.fendetix.retailapp.ui.rollingSalesChart.RollingSalesChartData
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Only userRepository and localizer are kept as fields here; the other dependencies go to
 * BaseKpiPresenter, which supplies entityDataHolder, appStateRepository and viewState.
 */
@InjectViewState
class RollingKpiPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val userRepository: UserRepository,
    private val localizer: Localizer
) : BaseKpiPresenter<RollingKpiView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    override fun invalidateUI() {
        // Titles
        viewState.setRollingSalesTitle(localizer.getKpiName(KpiType.ROLLING_SALES_KPI))
        viewState.setReturnsRateTitle(localizer.getKpiName(KpiType.RETURN_RATE_LAST_30D_KPI))
        viewState.setReturnRateTitle(localizer.getKpiName(KpiType.RETURN_RATE_KPI))

        // Return rate charts
        viewState.setReturnsChartData(
            ChartArc(entityDataHolder.entity?.rr30?.toFloat() ?: 0f, ChartStyle.LINE),
            entityDataHolder.entity?.rr30?.toIntPercentString() ?: ""
        )
        // The all-time rate follows the 30-day pattern: when entity or rr is null, the arc gets 0f
        // and the label gets an empty string, so the chart still renders.
        viewState.setReturnRateChartData(
            ChartArc(entityDataHolder.entity?.rr?.toFloat() ?: 0f, ChartStyle.LINE),
            entityDataHolder.entity?.rr?.toIntPercentString() ?: ""
        )
        // Return rate visibility
        viewState.setReturnRateVisible(userRepository.getCustomerReportInfo().returns)

        // Legend entries use the same colours as the chart lines
        val unitsLegend = LegendData(localizer.getKpiAcronym(KpiType.ROLLING_SALES_KPI, 0), Color.parseColor("#079be5"))
        val salesLegend = LegendData(localizer.getKpiAcronym(KpiType.ROLLING_SALES_KPI, 1), Color.parseColor("#0683c9"))
        val budgetLegend = LegendData(localizer.getKpiAcronym(KpiType.ROLLING_SALES_KPI, 2), Color.parseColor("#ffcb05"))
        val lastYearSalesLegend = LegendData(localizer.getKpiAcronym(KpiType.ROLLING_SALES_KPI, 3), Color.parseColor("#004d7c"))

        // Legend data
        viewState.setupLegend(unitsLegend, salesLegend, budgetLegend, lastYearSalesLegend)
        // Chart
        invalidateRollingSalesChart()
    }

    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(KpiType.ROLLING_SALES_KPI, hasAlertSettings(KpiType.ROLLING_SALES_KPI))
        viewState.setHasAlertSettings(KpiType.RETURN_RATE_LAST_30D_KPI, hasAlertSettings(KpiType.RETURN_RATE_LAST_30D_KPI))
        viewState.setHasAlertSettings(KpiType.RETURN_RATE_KPI, hasAlertSettings(KpiType.RETURN_RATE_KPI))
    }

    private fun invalidateRollingSalesChart() {
        // All three parts are rebuilt from the current holder state on each call.
        // RollingSalesChartData takes sales first, then units, then the header, which differs from
        // the order they are built in here.
        val header = getRollingSalesChartHeader()
        val unitsData = prepareUnitsChartData()
        val salesData = prepareSalesChartData()
        viewState.setRollingSalesChartData(RollingSalesChartData(salesData, unitsData, header))
    }

    private fun getRollingSalesChartHeader(): List<Pair<String, String>> {
        // Month names follow localizer.currentLocale, and substring(0..2) below keeps only the
        // first three characters of each.
        val monthFormat = SimpleDateFormat("MMM", localizer.currentLocale)
        val currentDate = Calendar.getInstance(localizer.currentLocale).apply {
            time = appStateRepository.selectedReportDate
        }
        // One header entry per month, starting at the selected report date
        return entityDataHolder.entity?.budgetVsSales?.map {
            // The month is formatted before also advances the calendar, so entry i shows the month
            // i months after the selected report date. For example, a March report date with three
            // values gives March, April and May. The value text gets "+" only when it is above
            // 0.0, and a space always sits before the percentage.
            monthFormat.format(currentDate.time).substring(0..2) to "${if (it > 0.0) "+" else ""} ${it.toIntPercentString()}"
            .also { currentDate.add(Calendar.MONTH, 1) }
        }.orEmpty()
    }

    private fun prepareUnitsChartData(): LinearChartData {
        val units = entityDataHolder.entity?.units.orEmpty()
        // The y-axis starts at 0 and tops out 20% above the largest unit value, so a peak of 50
        // gives 60. With no units, the max is 0.0.
        return LinearChartData(
            maxValue = (units.maxOrNull() ?: 0.0) * 1.2,
            minvalue = 0.0,
            lines = listOf(Line(units, Color.parseColor("#079be5"), true))
        )
    }

    private fun prepareSalesChartData(): LinearChartData {
        val sales = entityDataHolder.currencyData?.sales.orEmpty()
        val lastYearSales = entityDataHolder.currencyData?.salesPy.orEmpty()
        // All three series come from currencyData. Each falls back to an empty list, which then
        // counts as 0.0 in the bounds.
        val budget = entityDataHolder.currencyData?.budget.orEmpty()

        // Create lines for chart
        val salesLine = Line(sales, Color.parseColor("#0683c9"))
        val lastyearSalesLine = Line(lastYearSales, Color.parseColor("#004d7c"))
        val budgetLine = Line(budget, Color.parseColor("#ffcb05"))

        // Get Y bounds using all values
        val minValue = minOf(
            sales.minOrNull() ?: 0.0,
            lastYearSales.minOrNull() ?: 0.0,
            budget.minOrNull() ?: 0.0
        )
        // An empty series adds 0.0 to both bounds, and only the max gets 20% headroom. For
        // example, sales [100, 200], last year [] and budget [150] give min 0.0 and max 240.0.
        val maxValue = maxOf(
            sales.maxOrNull() ?: 0.0,
            lastYearSales.maxOrNull() ?: 0.0,
            budget.maxOrNull() ?: 0.0)
            .times(1.2)

        // Compose and return the LinearChartData object
        return LinearChartData(
            maxValue = maxValue,
            minvalue = minValue,
            lines = listOf(lastyearSalesLine, salesLine, budgetLine)
        )
    }
}
