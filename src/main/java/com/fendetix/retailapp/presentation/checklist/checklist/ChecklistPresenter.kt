/*
 * Loads the checklists for the current entity and shows them as list items, and shows the entity's
 * name as the shop title. onFirstViewAttach subscribes once to the entity observable for the
 * title. invalidateUI fetches the checklists through composeLoading, turns each summary into a
 * ChecklistMarketsListItem, and shows either the list or the empty message. Both subscriptions go
 * into the disposables shared with BaseKpiPresenter. Click handlers only forward ids to the view's
 * navigation methods.
 */
package com.fendetix.retailapp.presentation.checklist.checklist

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.ChecklistRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.presentation.checklist.checklist.adapters.ChecklistMarketsListItem

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class ChecklistPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val checklistRepository: ChecklistRepository,
        private val kpiDataRepository: KpiDataRepository
) : BaseKpiPresenter<ChecklistView>(kpiDataUpdater,
                currencyRepository,
                alertSettingsRepository,
                entityDataHolder,
                appStateRepository) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        disposables += kpiDataRepository
                .getEntityObservable(appStateRepository.currentEntityId)
                .subscribe({
                    // A null entity and a null name both give an empty title, so the view always
                    // receives a String.
                    viewState.setShopName(it?.name ?: "")
                }, {
                    // Errors are only logged, so the title keeps whatever value it had.
                    Timber.e(it)
                })
    }

    override fun invalidateUI() {
        // Each item is stamped with the entity id the load was requested for; onShopClicked later passes
        // that id on, not the current one.
        val entityId = appStateRepository.currentEntityId
        disposables += composeLoading(checklistRepository.getChecklists(entityId))
                .map {
                    // Each summary gives exactly one item: checklistId becomes id, imageAddress
                    // becomes thumbnailUrl, and the whole summary is kept on the item.
                    it.map { summary ->
                        ChecklistMarketsListItem(
                                entityId = entityId,
                                id = summary.checklistId,
                                name = summary.name,
                                thumbnailUrl = summary.imageAddress,
                                checklistSummary = summary)
                    }
                }
                .subscribe({
                    invalidateChecklistMarkets(it)
                }, {
                    // A failed load shows the same message as an empty result, so the view cannot
                    // tell the two apart.
                    viewState.showEmptyListMsg()
                    Timber.e(it)
                })
    }

    fun onIncidentsBtnClicked() {
        // Uses the current entity id, unlike onShopClicked, which uses the id stored on the item.
        viewState.showStatusScreen(appStateRepository.currentEntityId)
    }

    fun onRemoveShopClicked(data: ChecklistMarketsListItem) {
    }

    fun onShopClicked(data: ChecklistMarketsListItem) {
        viewState.showShopAreas(data.entityId, data.id, data.name)
    }

    private fun invalidateChecklistMarkets(checklists: List<ChecklistMarketsListItem>) {
        // For example, zero checklists shows the message and three checklists show a list of three
        // rows.
        if (checklists.isEmpty()) {
            viewState.showEmptyListMsg()
        } else {
            viewState.showChecklistMarkets(checklists)
        }
    }
}
