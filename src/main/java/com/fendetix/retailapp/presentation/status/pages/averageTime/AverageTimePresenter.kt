/*
 * Feeds the average-time page. On first attach it sends the four localized segment titles and the
 * shared bottom sign. On each invalidateUI it reads the performance data and pushes one top/bottom
 * value pair per segment. The first five constructor parameters go to BaseKpiPresenter, while
 * localization and performanceDataHolder are used here. In the success path, segment data is sent
 * before showContent, so the content layout is already filled when it becomes visible.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceDataHolder
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.dataModel.network.performance.Performance
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toNumberString
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class AverageTimePresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val localization: PerformanceLocalizationRepository,
        private val performanceDataHolder: PerformanceDataHolder
) : BaseKpiPresenter<AverageTimeView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The titles and bottom sign are sent only on first attach, not on every invalidateUI, so
        // later data refreshes leave them unchanged.
        viewState.setCriticTitle(localization.getLocalization("Critical"))
        viewState.setUrgentTitle(localization.getLocalization("Urgent"))
        viewState.setDelayedTitle(localization.getLocalization("Delayed"))
        viewState.setOnTimeTitle(localization.getLocalization("OnTime"))
        viewState.setChartsBottomSign(localization.getLocalization("Company"))
    }

    //***********************************************************************************
    // VIEW METHODS
    //***********************************************************************************

    override fun invalidateUI() {

        // Each call adds a new subscription to disposables. On success, every segment takes its
        // pair from the matching avgX list. On error, the throwable is logged and the error
        // message replaces the content.
        disposables += performanceDataHolder.getPerformance().subscribe(Consumer<Performance> { performance ->
            val criticData = getPairData(performance.avgXCritical)
            val urgentData = getPairData(performance.avgXUrgent)
            val delayedData = getPairData(performance.avgXDelayed)
            val onTimeData = getPairData(performance.avgXOnTime)

            // The top value is the first list entry formatted with toNumberString(1, 1) followed
            // by the localized "Hours" text. The fragment shrinks the last two characters of that
            // combined string. The bottom value is the second entry, formatted the same way.
            viewState.showAverageTimeCriticData(0, 0, criticData.first.toNumberString(1, 1) + localization.getLocalization("Hours"), criticData.second.toNumberString(1, 1))
            viewState.showAverageTimeUrgentData(0, 0, urgentData.first.toNumberString(1, 1) + localization.getLocalization("Hours"), urgentData.second.toNumberString(1, 1))
            viewState.showAverageTimeDelayedData(0, 0, delayedData.first.toNumberString(1, 1) + localization.getLocalization("Hours"), delayedData.second.toNumberString(1, 1))
            viewState.showAverageTimeOneTimeData(0, 0, onTimeData.first.toNumberString(1, 1) + localization.getLocalization("Hours"), onTimeData.second.toNumberString(1, 1))
            viewState.showContent()

        }, Consumer<Throwable> { throwable ->
            Timber.e(throwable)
            viewState.showErrorMsg()
        })
    }

    /**
     * Takes the first two list entries and uses 0.0 for any that are missing. For example, [3.5,
     * 1.2, 9.0] gives (3.5, 1.2), [3.5] gives (3.5, 0.0), and an empty list, whose lastIndex is
     * -1, gives (0.0, 0.0).
     */
    private fun getPairData(data: List<Double>): Pair<Double, Double> {
        return Pair(
                if (0 <= data.lastIndex) data[0] else 0.0,
                if (1 <= data.lastIndex) data[1] else 0.0
        )
    }

}
