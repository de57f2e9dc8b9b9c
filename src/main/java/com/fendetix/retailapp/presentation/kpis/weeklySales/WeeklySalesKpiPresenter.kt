/*
 * Fills the weekly sales KPI screen from the entity and currency data in entityDataHolder.
 * invalidateUI writes the titles, the ranking, the percentage against budget and the previous
 * period's amount to the view state, then rebuilds four column charts: week, month and year to
 * date, plus the yearly budget reached against the year elapsed. Each chart builder reads the
 * holder again and skips its chart when data is missing, so the builders do not depend on one
 * another. Every chart's axis tops out at 1.2 times its largest plotted value. The two top-level
 * functions can be called without a presenter.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleCurrencyData
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toIntPercentString
import com.fendetix.retailapp.toMoneyString
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import com.fendetix.retailapp.utils.DateUtils
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Receives the last five constructor parameters for its own use and hands the rest to
 * BaseKpiPresenter, which supplies entityDataHolder, appStateRepository, currency and viewState.
 */
@InjectViewState
class WeeklySalesKpiPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val userRepository: UserRepository,
    private val localizer: Localizer,
    private val stringsProvider: StringsProvider
) : BaseKpiPresenter<WeeklySalesKpiView>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    entityDataHolder,
    appStateRepository
) {

    override fun invalidateUI() {
        // The header, ranking and budget fields are updated only when both the entity and its
        // currency data are present; otherwise the view keeps its previous values.
        entityDataHolder.entity?.let{entity->
            entityDataHolder.currencyData?.let{currencyData ->
                val calendar = userRepository.getCustomerReportInfo().previousReportDate
                // Builds a label such as "7 Mar" from the previous report date by joining the day
                // number with the first three characters of the month abbreviation.
                val dateTitle = DateUtils.getFormattedDate(calendar, "d") + " " + DateUtils.getFormattedDate(calendar, "MMM").substring(0, 3)
                viewState.setPreviousWeekTitle("$dateTitle ${localizer.getKpiName(KpiType.TODAY_SALES)}")
                viewState.setMonthlySalesTitle(localizer.getKpiName(KpiType.WEEKLY_SALES_KPI))
                viewState.setYearlySalesTitle(localizer.getKpiName(KpiType.WEEKLY_YEARLY_SALES_KPI))
                // The maximum rank depends on the franchisee and the entity's flags, so the
                // ranking reads as "rank of max".
                val maxRankingNumberPrevious = userRepository.getCustomerReportInfo().getPreviousSalesMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()
                viewState.setRankingData(
                    stringsProvider.ranking,
                    entity.previousSalesRanking.toIntNumberString(),
                    maxRankingNumberPrevious,
                    entity.needShowRanking()
                )
                // Stays 0 when the budget is 0, which avoids dividing by zero; for example,
                // previous 110 against budget 100 gives 1.1, then (1.1 - 1) * 100 = 10%.
                var percentVSBudgetPrevious = 0.0
                if (currencyData.previousBudget != 0.0) {
                    val realizedPrevious = currencyData.previous / currencyData.previousBudget
                    percentVSBudgetPrevious = (realizedPrevious - 1) * 100
                }
                viewState.setVsBudgetData(
                    localizer.getKpiAcronym(KpiType.TODAY_SALES, 0),
                    percentVSBudgetPrevious.toPercentString(0),
                    currencyData.previousBudget.toMoneyString(currency.symbol)
                )
                viewState.setPreviousDayData(
                    currencyData.previous.toNumberString(),
                    currency.symbol
                )
            }
        }
        // The charts are refreshed outside the null checks above because each builder checks its
        // own data.
        invalidateWeeklySalesChart()
        invalidateMonthlySalesChart()
        invalidateYearlySalesChart()
        invalidateAccumulatedYearlySalesChart()
    }

    override fun invalidateAlertSettings() {
        // Flags whether alert settings exist for each of the three KPI types whose titles
        // invalidateUI sets.
        viewState.setHasAlertSettings(KpiType.TODAY_SALES, hasAlertSettings(KpiType.TODAY_SALES))
        viewState.setHasAlertSettings(KpiType.WEEKLY_SALES_KPI, hasAlertSettings(KpiType.WEEKLY_SALES_KPI))
        viewState.setHasAlertSettings(KpiType.WEEKLY_YEARLY_SALES_KPI, hasAlertSettings(KpiType.WEEKLY_YEARLY_SALES_KPI))
    }

    //INTERNAL//
    private fun invalidateWeeklySalesChart(){
        entityDataHolder.entity?.let{entity->
            entityDataHolder.currencyData?.let{currencyData ->
                val budget = currencyData.wtdBudget
                // Headroom keeps the tallest column below the top: budget 500, week 600 and
                // previous year 400 give 720, with axis labels 0, 360 and 720.
                val maxValue = maxOf(budget, currencyData.wtd, currencyData.wtdpy) * 1.2
                // The realized column's label stacks the amount over the entity's week-to-date
                // percentage, and the budget label shows the to-date budget above the full weekly
                // budget in brackets.
                val realizedData = ColumnChartData(
                    currencyData.wtd,
                    currencyData.wtd.toNumberString(0, 1) + "\n" + entity.wtd.toPercentString(0),
                    currencyData.wtdpy,
                    currencyData.wtdpy.toNumberString(0, 1),
                    maxValue,
                    listOf(stringsProvider.budget, stringsProvider.week, stringsProvider.week + " " + getPreviousYearStr()),
                    listOf(0.0.toIntNumberString(), (maxValue / 2).toIntNumberString(), maxValue.toIntNumberString()),
                    null,
                    currencyData.wtdBudget.toInt(),
                    currencyData.wtdBudget.toNumberString() + "\n(" + currencyData.weeklyBudget.toNumberString() + ")"
                )
                viewState.setWeeklySalesChartData(realizedData)
            }
        }
    }

    private fun invalidateMonthlySalesChart(){
        // Chooses the forecast before the shared builder runs: a negative entity forecast falls
        // back to the currency data's forecast.
        entityDataHolder.entity?.let{entity->
            entityDataHolder.currencyData?.let{currencyData ->
                val forecast = if(entity.forecast < 0) currencyData.forecast
                else entity.forecast

                // Delegates to monthlySalesChartData so this chart and any other caller share one
                // layout; only the bottom labels are chosen here.
                val realizedData = monthlySalesChartData(entity, currencyData, forecast,
                    listOf(stringsProvider.budget, stringsProvider.month, stringsProvider.month + " " + getPreviousYearStr()))
                viewState.setMonthlySalesChartData(realizedData)
            }
        }
    }

    private fun invalidateYearlySalesChart(){
        entityDataHolder.entity?.let{entity->
            entityDataHolder.currencyData?.let{currencyData ->
                val budget = currencyData.ytdBudget
                // Same scaling as the weekly chart, applied to the year-to-date budget, sales and
                // previous-year sales.
                val maxValue = maxOf(budget, currencyData.ytd, currencyData.ytdpy) * 1.2
                val realizedData = ColumnChartData(
                    currencyData.ytd,
                    currencyData.ytd.toNumberString(0, 1) + "\n" + entity.ytd.toPercentString(0),
                    currencyData.ytdpy,
                    currencyData.ytdpy.toNumberString(0, 1),
                    maxValue,
                    listOf(stringsProvider.budget, stringsProvider.year, stringsProvider.year + " " + getPreviousYearStr()),
                    listOf(0.0.toIntNumberString(), (maxValue / 2).toIntNumberString(), maxValue.toIntNumberString()),
                    null,
                    currencyData.ytdBudget.toInt(),
                    currencyData.ytdBudget.toNumberString() + "\n(" + currencyData.yearlyBudget.toNumberString() + ")"
                )
                viewState.setYearlySalesChartData(realizedData)
            }
        }
    }

    private fun invalidateAccumulatedYearlySalesChart(){
        // Needs only the currency data, so this chart can still be drawn when the entity is
        // missing.
        entityDataHolder.currencyData?.let{currencyData ->
            var percentPassed = 100.0
            val calendar = Calendar.getInstance()
            // Uses the selected report date rather than today, so the elapsed share follows the
            // date the user picked.
            calendar.time = appStateRepository.selectedReportDate
            val currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            // Share of the year elapsed, out of a 365-day year: day 73 gives 100 * 73 / 365 = 20%.
            percentPassed*=(currentDayOfYear.toDouble()/365.toDouble())
            val accomplishedPercent =
                if(currencyData.yearlyBudget==0.0) 0.0
                else 100*(currencyData.ytd/currencyData.yearlyBudget)
            // Scales the axis to whichever of the two percentages is larger, again with 20%
            // headroom.
            val maxValue = maxOf(percentPassed, accomplishedPercent) * 1.2

            val accumulatedData = ColumnChartData(
                accomplishedPercent,
                accomplishedPercent.toPercentString(),
                percentPassed,
                percentPassed.toPercentString(),
                maxValue,
                listOf("", stringsProvider.total, stringsProvider.time),
                null,
                listOf(0.0.toIntPercentString(), (maxValue / 2).toIntNumberString(), maxValue.toIntNumberString())
            )
            viewState.setAccumulatedSalesChartData(accumulatedData)
        }
    }

    //INTERNAL -- Utils//
    // Two-digit year for the year before the selected report date, not before today.
    private fun getPreviousYearStr(): String = previousYearStr(appStateRepository.selectedReportDate)
}

/**
 * Two-digit year for the year before the date: 2024 gives "23".
 */
fun previousYearStr(date: Date): String {
    // Works on a fresh Calendar, so the caller's date is not changed.
    val lastYearCalendar = Calendar.getInstance()
    lastYearCalendar.time = date
    lastYearCalendar.add(Calendar.YEAR, -1)
    // Drops the first two characters of the year, which assumes a four-digit year.
    return lastYearCalendar.get(Calendar.YEAR).toString().substring(2)
}

/**
 * The month's sales to date against the previous year and the budget, with the forecast as the
 * forecast line; shown on the weekly sales page and on the forecast confirmation.
 */
fun monthlySalesChartData(entity: ClassicSimpleEntity, currencyData: ClassicSimpleCurrencyData, forecast: Double,
                          bottomSignList: List<String>): ColumnChartData {
    val budget = currencyData.mtdBudget
    // The forecast is included in the maximum so the forecast line also fits inside the axis.
    val maxValue = maxOf(forecast, maxOf(budget, currencyData.mtd, currencyData.mtdpy)) * 1.2

    return ColumnChartData(
        currencyData.mtd,
        currencyData.mtd.toNumberString(0, 1) + "\n" + entity.mtd.toPercentString(0),
        currencyData.mtdpy,
        currencyData.mtdpy.toNumberString(0, 1),
        maxValue,
        bottomSignList,
        null,
        listOf(0.0.toIntNumberString(), (maxValue / 2).toIntNumberString(), maxValue.toIntNumberString()),
        currencyData.mtdBudget.toInt(),
        currencyData.mtdBudget.toNumberString() + "\n(" + currencyData.monthlyBudget.toNumberString() + ")",
        forecast.toInt(),
        forecast.toNumberString(),
        false,
        true
    )
}
