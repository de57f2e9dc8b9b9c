/*
 * Loads the status table for the current entity and pushes it to the view. Data comes from
 * StatusDataRepository.createForStatus and passes through the base class's composeLoading. Each
 * result leads to exactly one of two outcomes: an empty-list message, or refreshed columns
 * followed by the data and a sort by entity name. Column titles and the page title come from
 * PerformanceLocalizationRepository.
 */
package com.fendetix.retailapp.presentation.status.pages.status.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.data.tables.status.StatusColumn
import com.fendetix.retailapp.data.tables.status.StatusDataRepository
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class StatusTablePresenter @Inject constructor(
		kpiDataUpdater: KpiDataUpdater,
		currencyRepository: CurrencyRepository,
		alertSettingsRepository: AlertSettingsRepository,
		appStateRepository: AppStateRepository,
		entityDataHolder: EntityDataHolder,
		private val localization: PerformanceLocalizationRepository,
		private val statusDataRepository: StatusDataRepository
) : BaseTablePresenter<StatusColumn>(
		kpiDataUpdater,
		currencyRepository,
		alertSettingsRepository,
		appStateRepository,
		entityDataHolder,
		statusDataRepository
) {

	//region ===================================================================
	//========================================[ MVP PRESENTER INTERFACE ]=====================
	//endregion=================================================================

	override fun onFirstViewAttach() {
		// The base class runs first, and then the page title is set through the view state so it
		// is replayed on reattach.
		super.onFirstViewAttach()

		viewState.setPageTitle(localization.getLocalization("Status"))
	}


	//region ===================================================================
	//========================================[ BASE TABLE PRESENTER INTERFACE ]==============
	//endregion=================================================================

	override fun invalidateUI() {
		// The subscription is added to disposables, so it is cleared together with the presenter's
		// other subscriptions.
		disposables += composeLoading(statusDataRepository.createForStatus(entityDataHolder.entityId))
				.subscribe({ data ->
					if (data.table.isEmpty()) {
						// An empty table shows the message and skips the column refresh and the
						// sort.
						viewState.showEmptyListMsg()
					}
					else {
						// Columns are refreshed before the rows are sent, and the sort comes last
						// so it applies to the new data.
						invalidateTableColumns()
						viewState.showTableData(data)
						viewState.sortDataBy(ENTITY_NAME_HEADER_INDEX, true)
					}
				}, { throwable ->
					Timber.e(throwable)
					// A failure is logged, and the user sees the same message as for an empty
					// table.
					viewState.showEmptyListMsg()
				})
	}

	override fun getColumnTitle(column: StatusColumn): String {
		// This when has no else branch, so adding a StatusColumn constant fails to compile until
		// it gets a title here.
		return when (column) {
			StatusColumn.CRITIC -> localization.getLocalization("Critical")
			StatusColumn.URGENT -> localization.getLocalization("Urgent")
			StatusColumn.DELAYED -> localization.getLocalization("Delayed")
		}
	}

	override fun getSelectedColumn(columnIndex: Int): StatusColumn {
		// The index must be the constant's position in StatusColumn's declaration order. Any index
		// outside that range throws ArrayIndexOutOfBoundsException.
		return StatusColumn.values()[columnIndex]
	}
}
