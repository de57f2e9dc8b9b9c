/*
 * Feeds the complete-answers view. When its first view attaches, it sets the three localized
 * titles. Each invalidateUI call subscribes to the performance data and pushes chart values and
 * rank labels to the view state. It then shows the content, or on error logs it and shows the
 * error message. Each subscription is kept in the disposables collection from the base presenter.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceDataHolder
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class CompleteAnswersLevelPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,

    private val localization: PerformanceLocalizationRepository,
    private val performanceDataHolder: PerformanceDataHolder
) : BaseKpiPresenter<CompleteAnswersLevelView>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    entityDataHolder,
    appStateRepository
) {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTopTitle(localization.getLocalization("Total"))
        viewState.setTopChartSign(localization.getLocalization("Company"))
        viewState.setBottomChartSign(localization.getLocalization("Ranking"))
    }

    override fun invalidateUI() {
        // Each call adds a new subscription to disposables rather than replacing an earlier one.
        disposables += performanceDataHolder.getPerformance()
            .subscribe({
                with (it) {
                    viewState.showTopData(
                            answerTotal,
                            answerGlobalTotal,
                            answerTotal.toPercentString(),
                            answerGlobalTotal.toPercentString()
                    )

                    // The three rank labels are the max rank and the two ranks below it, in
                    // ascending order. An answerMaxRank of 10 gives labels built from 8, 9 and 10.
                    viewState.showBottomData(
                            answerRanking.toIntNumberString(),
                            listOf(
                                    (answerMaxRank - 2).toIntNumberString(),
                                    (answerMaxRank - 1).toIntNumberString(),
                                    answerMaxRank.toIntNumberString()
                            )
                    )
                }
                // Runs only after both data calls have been made, so the content panel appears
                // already filled.
                viewState.showContent()
            }, {
                Timber.e(it)
                viewState.showErrorMsg()
            })
    }
}
