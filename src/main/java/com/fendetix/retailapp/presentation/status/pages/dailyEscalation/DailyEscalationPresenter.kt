/*
 * Feeds the daily escalations page. On the first attach it sets the four chart titles and the
 * shared caption from the performance localization. Each invalidateUI loads the performance data
 * through the base class's composeLoading and takes an entity value and a company value from each
 * of the four daily lists. It then sends rounded arcs and percent texts to the view, or shows the
 * error message when the load fails.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceDataHolder
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toIntPercentString
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

@InjectViewState
class DailyEscalationPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val localization: PerformanceLocalizationRepository,
        private val performanceDataHolder: PerformanceDataHolder
) : BaseKpiPresenter<DailyEscalationView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    /**
     * Titles and caption are set only here, once per presenter. Later refreshes through
     * invalidateUI change only the chart values.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setCriticTitle(localization.getLocalization("Critical"))
        viewState.setUrgentTitle(localization.getLocalization("Urgent"))
        viewState.setDelayedTitle(localization.getLocalization("Delayed"))
        viewState.setOnTimeTitle(localization.getLocalization("OnTime"))
        viewState.setChartsBottomSign(localization.getLocalization("Company"))
    }

    override fun invalidateUI() {
        // Each call adds its own subscription to disposables. All four segments are redrawn from
        // the same performance result before showContent reveals them.
        disposables += composeLoading(performanceDataHolder.getPerformance())
                .subscribe({ performance ->
                    val critic = getPairData(performance.dailyCritical)
                    val urgent = getPairData(performance.dailyUrgent)
                    val delayed = getPairData(performance.dailyDelayed)
                    val onTime = getPairData(performance.dailyOnTime)

                    // Each chart shows the entity's share (yellow arc, top) against the company's
                    // (blue arc, bottom), both in percent as the escalations table shows them.
                    viewState.showDailyEscalationsCriticData(critic.first.roundToInt(), critic.second.roundToInt(), critic.first.toIntPercentString(), critic.second.toIntPercentString())
                    // For example, dailyUrgent [37.6, 12.2] gives arcs 38 and 12. An empty list
                    // gives 0 and 0, and any values after the second are ignored.
                    viewState.showDailyEscalationsUrgentData(urgent.first.roundToInt(), urgent.second.roundToInt(), urgent.first.toIntPercentString(), urgent.second.toIntPercentString())
                    viewState.showDailyEscalationsDelayedData(delayed.first.roundToInt(), delayed.second.roundToInt(), delayed.first.toIntPercentString(), delayed.second.toIntPercentString())
                    viewState.showDailyEscalationsOneTimeData(onTime.first.roundToInt(), onTime.second.roundToInt(), onTime.first.toIntPercentString(), onTime.second.toIntPercentString())
                    viewState.showContent()
                }, {
                    // A failed load logs the error and leaves the page showing only its error
                    // message.
                    Timber.e(it)
                    viewState.showErrorMsg()
                })
    }

    /**
     * The entity's value, then the company's; a missing one counts as 0.
     */
    private fun getPairData(data: List<Double>): Pair<Double, Double> =
            Pair(data.getOrNull(0) ?: 0.0, data.getOrNull(1) ?: 0.0)
}
