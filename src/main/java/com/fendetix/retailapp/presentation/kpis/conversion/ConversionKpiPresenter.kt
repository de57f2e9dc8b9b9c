/*
 * Turns the held entity and currency data into two conversion charts with titles and pushes them
 * to ConversionKpiView. invalidateUI builds the titles from the customer report date and from that
 * date minus one day. It then fills the top chart from the current visits, tickets, sales per hour
 * and conversion lists, and the bottom chart from their previous-period counterparts. Both paths
 * share prepareChartData, which lines the four lists up by index and treats each index as an hour
 * of the day. invalidateAlertSettings separately reports which of the two KPI types has alert
 * settings.
 */
package com.fendetix.retailapp.presentation.kpis.conversion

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
import com.fendetix.retailapp.toIntMoneyString
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toIntPercentString
import com.fendetix.retailapp.ui.conversionChart.data.ConversionChartData
import com.fendetix.retailapp.ui.conversionChart.data.ConversionHeader
import com.fendetix.retailapp.ui.linearChart.data.Line
import com.fendetix.retailapp.ui.linearChart.data.LinearChartData
import com.fendetix.retailapp.utils.DateUtils
import java.util.Calendar
import javax.inject.Inject

@InjectViewState
class ConversionKpiPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val userRepository: UserRepository,
    private val localizer: Localizer
) : BaseKpiPresenter<ConversionKpiView>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    entityDataHolder,
    appStateRepository
) {

    override fun invalidateUI() {
        val calendar = Calendar.getInstance()
        calendar.time = userRepository.getCustomerReportInfo().reportDateTime

        val topTitleDate = DateUtils.getFormattedDate(calendar.time, "d MMM", localizer.currentLocale)
        viewState.setTopTitle(localizer.getKpiName(KpiType.SALES_AND_VISITS_PER_H) + " " + topTitleDate)

        // Moving the same calendar back one day dates the bottom title; for example, a report date
        // of 5 Mar gives "5 Mar" on top and "4 Mar" below.
        calendar.add(Calendar.DATE, -1)
        val bottomTitleDate = DateUtils.getFormattedDate(calendar.time, "d MMM", localizer.currentLocale)
        viewState.setBottomTitle(localizer.getKpiName(KpiType.SALES_VISITS_PER_HOUR_KPI) + " " + bottomTitleDate)

        invalidateTopChartData()
        invalidateBottomChartData()
    }

    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(KpiType.SALES_VISITS_PER_HOUR_KPI, hasAlertSettings(KpiType.SALES_VISITS_PER_HOUR_KPI))
        viewState.setHasAlertSettings(KpiType.SALES_AND_VISITS_PER_H, hasAlertSettings(KpiType.SALES_AND_VISITS_PER_H))
    }

    private fun invalidateTopChartData() {
        // A missing entity, missing currency data or a missing list yields an empty list, so the
        // chart is drawn with no sections instead of failing.
        val visitsList = entityDataHolder.entity?.visits?.toList() ?: emptyList()
        val ticketsList = entityDataHolder.entity?.tickets?.toList() ?: emptyList()
        val salesPerHourList = entityDataHolder.currencyData?.salesPerHour?.toList() ?: emptyList()
        val crList = entityDataHolder.entity?.crs?.toList() ?: emptyList()
        val chartData = prepareChartData(visitsList, ticketsList, salesPerHourList, crList)
        viewState?.setTopChartData(chartData)
    }

    private fun invalidateBottomChartData() {
        // Same steps as the top chart, but fed from the previous-period lists.
        val visitsList = entityDataHolder.entity?.previousVisits?.toList() ?: emptyList()
        val ticketsList = entityDataHolder.entity?.previousTickets?.toList() ?: emptyList()
        val salesPerHourList = entityDataHolder.currencyData?.previousSalesPerHour?.toList() ?: emptyList()
        val crList = entityDataHolder.entity?.previousCRs?.toList() ?: emptyList()
        val chartData = prepareChartData(visitsList, ticketsList, salesPerHourList, crList)
        viewState?.setBottomChartData(chartData)
    }

    private fun prepareChartData(
        visitsList: List<Int>,
        tickersList: List<Int>,
        salesPerHour: List<Double>,
        list: List<Double>
    ): ConversionChartData {

        // Only visits and tickets set the row count. Sales per hour and conversion values past
        // that count are dropped, and any shorter list is padded with zero; for example, 3 visits
        // and 2 tickets give 3 rows, with a ticket of 0 in the last one.
        val listSize = Math.max(tickersList.size, visitsList.size)
        val tickersNumbers = ArrayList<Int>()
        val visitsNumbers = ArrayList<Int>()
        val headers = ArrayList<ConversionHeader>()
        val entries = ArrayList<Pair<String, String>>()

        for (index in 0 until listSize) {
            val visit = visitsList.getOrNull(index) ?: 0
            val ticket = tickersList.getOrNull(index) ?: 0
            val spm = salesPerHour.getOrNull(index) ?: 0.0
            val cr = list.getOrNull(index) ?: 0.0
            headers.add(ConversionHeader(
                    getChartSectionTime(index),
                    cr.toIntPercentString(),
                    spm.toIntMoneyString(currency.symbol)
            ))
            // Each entry holds the ticket count first and the visit count second, both as
            // formatted strings.
            entries.add(ticket.toIntNumberString() to visit.toIntNumberString())
            tickersNumbers.add(ticket)
            visitsNumbers.add(visit)
        }

        val vline = Line(
                visitsNumbers.map { it.toDouble() },
                Color.parseColor("#079be5"),
                true
        )
        val tline = Line(
                tickersNumbers.map { it.toDouble() },
                Color.parseColor("#fdd326"),
                true
        )
        val lines = listOf(vline, tline)

        // Leave 20% headroom above the highest point
        val max = Math.max(visitsNumbers.max() ?: 0, tickersNumbers.max() ?: 0).toDouble() * 1.2
        // The minimum is the lowest value of either line, not zero, so the axis starts at the
        // smallest count.
        val min = Math.min(visitsNumbers.min() ?: 0, tickersNumbers.min() ?: 0).toDouble()
        val data = LinearChartData(maxValue = max, minvalue = min, lines = lines)

        return ConversionChartData(data, headers, entries)
    }

    private fun getChartSectionTime(hourOfDay: Int): String {
        // Turns the row index into a 12-hour label: 0 gives 12AM, 9 gives 9AM, 12 gives 12PM and
        // 13 gives 1PM.
        return "${if (hourOfDay % 12 == 0) 12 else (hourOfDay % 12)}${if (hourOfDay >= 12) "PM" else "AM"}"
    }
}
