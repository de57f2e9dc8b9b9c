/*
 * Presents the ticket KPI screen. invalidateUI reads the report date and the current entity from
 * the repositories and pushes titles, ranking, goal, average and circle-chart values to the view
 * state. It then builds the 30-day line chart. That chart combines up to three rolling series, a
 * value range padded from their extremes, and one day/weekday label per value of the first series,
 * counted back from the report date.
 */
package com.fendetix.retailapp.presentation.kpis.ticket

import android.graphics.Color

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toIntPercentString
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.ui.linearChart.data.Line
import com.fendetix.retailapp.ui.linearChart.data.LinearChartData
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData
import com.fendetix.retailapp.utils.DateUtils

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@InjectViewState
class TicketKpiPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val stringsProvider: StringsProvider,
        private val userRepository: UserRepository,
        private val localizer: Localizer
) : BaseKpiPresenter<TicketKpiView>(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        entityDataHolder,
        appStateRepository
) {
    override fun invalidateUI() {
        // The report date yields the top title label: the day number, a space, then the first
        // three characters of the abbreviated month name.
        val date = userRepository.getCustomerReportInfo().reportDateTime
        val monthLabel = StringBuilder()
                .append(DateUtils.getFormattedDate(date, "d")).append(' ')
                .append(DateUtils.getFormattedDate(date, "MMM").substring(0, 3))
                .toString()

        viewState.setTopTitle("${localizer.getKpiName(KpiType.BOLETO)} - $monthLabel")
        viewState.setBottomTitle(localizer.getKpiName(KpiType.HISTORICO))

        // With no entity, the ranking, goal and circle-chart values are not pushed, but the 30-day
        // chart below is still rebuilt.
        entityDataHolder.entity?.let { entity ->
            val maxRankingAdd = userRepository.getCustomerReportInfo().getOneItemMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()
            viewState.setTopLeftValues(
                    stringsProvider.ranking,
                    entity.oneItemRanking.toIntNumberString(),
                    maxRankingAdd,
                    entity.needShowRanking()
            )
            // Fall back to the report-wide goal when the entity has none
            val budget = if (entity.oneItemBudgetGoal != 0.0) {
                entity.oneItemBudgetGoal
            } else {
                userRepository.getCustomerReportInfo().oneItemBudgetGoal
            }
            // The third argument joins the KPI acronym, ": " and the entity's 30-day average as a
            // percent string.
            viewState.setTopRightValues(
                    stringsProvider.goal,
                    budget.toIntPercentString(),
                    localizer.getKpiAcronym(KpiType.BOLETO, 0) + ": " + entity.oneItemAvg30.toIntPercentString()
            )


            viewState.setCircleChartData(entity.oneItem.toDouble())
        }

        invalidate30DaysChart()
    }

    private fun invalidate30DaysChart() {

        // Line titles act as keys, so a later series whose name equals an existing title is left
        // out.
        val linesData = mutableListOf<Line>()
        // The first series is always added. Without an entity, it is an empty line titled rolling
        // 1.
        linesData.add(Line(entityDataHolder.entity?.oneItemRolling ?: listOf(), Color.parseColor("#ffcb05"), title = entityDataHolder.entity?.name ?: "rolling 1"))

        // rolling2Name
        if (!linesData.map { it -> it.title }.contains(entityDataHolder.entity?.oneItemRolling2Name)) {
            // A null name never matches a title, so the second series is then added under the
            // fallback title rolling 2.
            linesData.add(Line(entityDataHolder.entity?.oneItemRolling2 ?: listOf(), Color.parseColor("#0683c9"), title = entityDataHolder.entity?.oneItemRolling2Name
                    ?: "rolling 2"))
        }

        // rollingHighestName
        if (!linesData.map { it -> it.title }.contains(userRepository.getCustomerReportInfo()?.oneItemRollingHighestName)) {
            // The highest series is checked against both earlier titles, so it is dropped when
            // named like the entity or the second series.
            linesData.add(Line(entityDataHolder.entity?.oneItemRollingHighest ?: listOf(), Color.parseColor("#004d7c"), title = userRepository.getCustomerReportInfo()?.oneItemRollingHighestName
                    ?: "rolling 3"))
        }


        // Labels follow only the first series' length, one pair per value of oneItemRolling.
        val axisXLabels = getDatesSigns()
        val maxChartData = getMaxTicketsChartData()
        val minChartData = getMinTicketsChartData()

        val chartData = LinearChartData(
                maxValue = maxChartData,
                minvalue = minChartData,
                lines = linesData
        )

        val ticketThirtyDaysChartData = TicketThirtyDaysChartData(
                linearChartData = chartData,
                dates = axisXLabels
        )

        // The lines, value range and labels go to the view in a single call.
        viewState.setTicketThirtyDaysChartData(ticketThirtyDaysChartData)
    }

    override fun invalidateAlertSettings() {
        // The flag comes from the inherited hasAlertSettings check for the ticket KPI.
        viewState.setHasAlertSettings(KpiType.BOLETO, hasAlertSettings(KpiType.BOLETO))
    }

    /**
     * Takes the largest value across the three series, counting a missing or empty series as 0.0,
     * and adds 5% headroom: peaks of 80, 100 and 90 give 105.0.
     */
    private fun getMaxTicketsChartData(): Double {
        val rollingMax = entityDataHolder.entity?.oneItemRolling?.max() ?: 0.0
        val rolling2Max = entityDataHolder.entity?.oneItemRolling2?.max() ?: 0.0
        val highestMax = entityDataHolder.entity?.oneItemRollingHighest?.max() ?: 0.0
        return Math.max(rollingMax, Math.max(rolling2Max, highestMax)) * 1.05
    }

    /**
     * Mirrors the maximum with a 5% margin below: lows of 50, 60 and 55 give 47.5. A missing or
     * empty series counts as 0.0, which pulls the result down to 0.0.
     */
    private fun getMinTicketsChartData(): Double {
        val rollingMin = entityDataHolder.entity?.oneItemRolling?.min() ?: 0.0
        val rolling2Min = entityDataHolder.entity?.oneItemRolling2?.min() ?: 0.0
        val highestMin = entityDataHolder.entity?.oneItemRollingHighest?.min() ?: 0.0
        return Math.min(rollingMin, Math.min(rolling2Min, highestMin)) * 0.95
    }

    /**
     * Builds one pair of day-of-month and short weekday name per rolling value, formatted in the
     * default locale.
     */
    private fun getDatesSigns(): List<Pair<String, String>> {

        val result = mutableListOf<Pair<String, String>>()

        val todayCalendar = Calendar.getInstance()
        todayCalendar.time = userRepository.getCustomerReportInfo()?.reportDateTime

        // Walk back one day per rolling value, starting at the report date
        repeat(entityDataHolder.entity?.oneItemRolling?.size ?: 0) {
            result.add(Pair(
                    DateUtils.getFormattedDate(todayCalendar.time, "d", Locale.getDefault()),
                    DateUtils.getFormattedDate(todayCalendar.time, "EEE", Locale.getDefault())
            ))
            todayCalendar.add(Calendar.DATE, -1)
        }

        // Labels were collected newest first, so reversing puts the oldest day first. With three
        // values and a report date on the 10th, the labels run 8, 9, 10.
        return result.reversed()
    }
}
