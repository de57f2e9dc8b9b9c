/*
 * Builds the score screen from the current entity in entityDataHolder and from the customer report
 * info. invalidateUI pushes the titles, the goal and average, the ranking and the circle value,
 * then builds the thirty-day chart. Each missing entity field falls back to zero, false or a
 * placeholder title, so nothing is skipped. The chart holds up to three rolling series, with date
 * labels counted back from the report date.
 */
package com.fendetix.retailapp.presentation.overview.score

import android.graphics.Color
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
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.ui.linearChart.data.Line
import com.fendetix.retailapp.ui.linearChart.data.LinearChartData
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData
import com.fendetix.retailapp.utils.DateUtils
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@InjectViewState
class ScorePresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        entityDataHolder: EntityDataHolder,
        private val stringsProvider: StringsProvider,
        private val userRepository: UserRepository,
        private val localizer: Localizer
) : BaseKpiPresenter<ScoreView>(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        entityDataHolder,
        appStateRepository
) {

    override fun invalidateUI() = with(viewState) {

        setBottomTitle(localizer.getKpiName(KpiType.HISTORICO))
        // A missing goal is formatted from 0.0, while a missing average shows the literal "0".
        // Both end up in the form "<acronym>: <value>".
        setTopRightValues(stringsProvider.goal, (entityDataHolder.entity?.scoreGoal ?: 0.0).toIntNumberString().orEmpty(), "${localizer.getKpiAcronym(KpiType.BOLETO, 0)}: ${entityDataHolder.entity?.scoreAvg30?.toIntNumberString() ?: "0"}")
        // With no entity, the maximum ranking is looked up with flags -1, and the ranking sign
        // stays hidden because show becomes false.
        setTopLeftValues(
                stringsProvider.ranking,
                entityDataHolder.entity?.oneItemRanking?.toIntNumberString() ?: "0",
                userRepository.getCustomerReportInfo().getOneItemMaxRanking(entityDataHolder.franchiseeId, entityDataHolder.entity?.flags ?: -1).toIntNumberString(),
                entityDataHolder.entity?.needShowRanking() ?: false
        )
        setCircleChartData(entityDataHolder.entity?.score?.toDouble() ?: 0.0)
        invalidate30DaysChart()
    }

    private fun invalidate30DaysChart() {
        // The first series is always added, even when scoreRolling is null and the list is empty.
        val entityRolling = entityDataHolder.entity?.scoreRolling.orEmpty().map { it.toDouble() }
        val rollingTitle = entityDataHolder.entity?.name ?: "rolling 1"
        val rollingColor = Color.parseColor("#ffcb05")

        val firstLine = mutableListOf<Line>()
        firstLine.add(Line(
                entityRolling,
                rollingColor,
                title = rollingTitle
        ))

        // Further lines are added only when no charted line already has their title
        val secondaryRolling = entityDataHolder.entity?.scoreRolling2.orEmpty().map { it.toDouble() }
        // These titles are taken before the second series is added, so the check at 182 compares
        // only against the first series' title.
        val firstLineTitles = firstLine.map { it.title }
        val secondaryRollingTitle = entityDataHolder.entity?.oneItemRolling2Name ?: "rolling 2"
        val secondaryRollingColor = Color.parseColor("#0683c9")
        // The raw name is checked, not the fallback. A null name never matches the first title,
        // which is never null, so the "rolling 2" line is added. If the entity's name equals
        // oneItemRolling2Name, the second series is left out.
        if (!firstLineTitles.contains(entityDataHolder.entity?.oneItemRolling2Name)) {
            firstLine.add(Line(
                    secondaryRolling,
                    secondaryRollingColor,
                    title = secondaryRollingTitle
            ))
        }

        val rollingThird = entityDataHolder.entity?.scoreRollingHighest.orEmpty().map { it.toDouble() }
        val rollingHighestTitle = userRepository.getCustomerReportInfo().oneItemRollingHighestName ?: "rolling 3"
        val rollingHighestColor = Color.parseColor("#004d7c")
        if (!firstLine.map { it.title }.contains(userRepository.getCustomerReportInfo().oneItemRollingHighestName)) {
            firstLine.add(Line(
                    rollingThird,
                    rollingHighestColor,
                    title = rollingHighestTitle
            ))
        }

        val chartData = TicketThirtyDaysChartData(
                false,
                LinearChartData(
                        0.0,
                        0.0,
                        100.0,
                        0.0,
                        firstLine
                ),
                dates = getDatesSigns()
        )
        viewState.setTicketThirtyDaysChartData(chartData)
    }

    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(KpiType.BOLETO, hasAlertSettings(KpiType.BOLETO))
    }

    /**
     * The labels start at the report date and step back one day per point, then the list is
     * reversed so the oldest day comes first. For example, three points with report day D are
     * collected as D, D-1, D-2 and returned as D-2, D-1, D. Each label is a pair of the day of
     * month and the short weekday name in the default locale.
     */
    private fun getDatesSigns(): List<Pair<String, String>> {
        val chardDatesSigns: MutableList<Pair<String, String>> = mutableListOf()

        val calendar = Calendar.getInstance()
        calendar.time = userRepository.getCustomerReportInfo().reportDateTime

        (0 until (entityDataHolder.entity?.scoreRolling?.size ?: 0)).forEach  {
            val dayOfMonth = DateUtils.getFormattedDate(calendar.time, "d", Locale.getDefault())
            val dayOfWeek = DateUtils.getFormattedDate(calendar.time, "EEE", Locale.getDefault())
            val dateSign = Pair(dayOfMonth, dayOfWeek)
            // Calendar.add normalises across month and year ends, so stepping back from the first
            // of a month lands on the previous month's last day.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            chardDatesSigns.add(dateSign)
        }

        return chardDatesSigns.reversed()
    }
}
