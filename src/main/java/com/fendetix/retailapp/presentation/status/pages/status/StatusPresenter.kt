/*
 * Loads and pushes the status data shown by StatusFragment. On the first attach it sends the
 * localized category titles and subscribes to incident-closing events, and each event reloads the
 * data. invalidateUI fetches the status for the entity id current at call time and converts the
 * counts into view calls; a failure switches the view to its error message. Both click handlers
 * forward the current entity id so the view can open the matching detail list. All subscriptions
 * go into the disposables container inherited from BaseKpiPresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.status

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.data.StatusRepository
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.toIntPercentString

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class StatusPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val localization: PerformanceLocalizationRepository,
    private val statusRepository: StatusRepository,
    private val checklistRepository: ChecklistRepository
) :
    BaseKpiPresenter<StatusView>(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        entityDataHolder,
        appStateRepository
    ) {

    /**
     * The titles are set only here, once for this presenter, and not on each reload.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setCriticTitle(localization.getLocalization("Critical"))
        viewState.setUrgentTitle(localization.getLocalization("Urgent"))
        viewState.setDelayedTitle(localization.getLocalization("Delayed"))
        viewState.setOnTimeTitle(localization.getLocalization("OnTime"))
        viewState.setTopTitle(localization.getLocalization("Incidents"))
        // Every incident-closing event triggers a full reload. Under Rx rules an error ends this
        // subscription, so after a logged error no later closings cause reloads.
        disposables += checklistRepository.subscribeToIncidentClosing()
            .subscribe({ invalidateUI() }, { Timber.e(it) })
    }

    override fun invalidateUI() {
        // The entity id is read at the moment of each call, so a reload always uses whichever
        // entity is current then.
        disposables += composeLoading(statusRepository.getEntityStatus(entityDataHolder.entityId))
            .subscribe(
                {
                    viewState.apply {
                        setTicketsCount(
                            it.critical,
                            it.urgent,
                            it.delayed,
                            it.onTime
                        )
                        // The completed count is turned into a string here because the view only
                        // sets text.
                        setCompletedChecklistsCount(complete = it.complete.toString())
                        // Both achievement values are widened to Double before being formatted as
                        // whole-number percent strings.
                        setAchievementCount(
                            achievement = it.achievement.toDouble().toIntPercentString(),
                            achievementGlobal = it.achievementGlobal.toDouble().toIntPercentString()
                        )
                    }
                },
                {
                    // The error branch hides the content through showErrorMsg and also logs the
                    // throwable.
                    viewState.showErrorMsg()
                    Timber.e(it)
                }
            )
    }

    fun onTicketsCategoryClicked(type: TicketCategoryType) {

        // The entity id is read at click time, so the list opens for the entity current at that
        // moment.
        viewState.showTicketsWithType(type = type, entityId = entityDataHolder.entityId)
    }

    fun onCompletedChecklistsClicked() {
        viewState.showCompletedChecklists(entityDataHolder.entityId)
    }
}
