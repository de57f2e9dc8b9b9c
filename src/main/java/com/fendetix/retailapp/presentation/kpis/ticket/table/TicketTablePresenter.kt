/*
 * Passes its six shared dependencies to BaseTablePresenter and adds only what is specific to
 * TicketsColumn: the page title, a header text for each column and the mapping from a column index
 * back to its constant. Localizer is the one dependency it keeps for itself.
 */
package com.fendetix.retailapp.presentation.kpis.ticket.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.tickets.TicketsColumn
import com.fendetix.retailapp.data.tables.tickets.TicketsTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import javax.inject.Inject

@InjectViewState
class TicketTablePresenter @Inject
constructor(kpiDataUpdater: KpiDataUpdater,
			currencyRepository: CurrencyRepository,
			alertSettingsRepository: AlertSettingsRepository,
			appStateRepository: AppStateRepository,
			entityDataHolder: EntityDataHolder,
			tableDataRepository: TicketsTableDataRepository,
			private val localizer: Localizer) :
	BaseTablePresenter<TicketsColumn>(kpiDataUpdater,
									  currencyRepository,
									  alertSettingsRepository,
									  appStateRepository,
									  entityDataHolder,
									  tableDataRepository) {

	// super runs first. The title is then sent through viewState only once in the presenter's
	// lifetime, not on every attach.
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		viewState.setPageTitle(localizer.getPageName(Page.TICKET_1))
	}

	// The when has no else branch, so it compiles only while it covers every TicketsColumn
	// constant; each constant maps to the HISTORICO acronym at index 0, 1 or 2.
	override fun getColumnTitle(column: TicketsColumn): String = when (column) {
		TicketsColumn.HOJE -> localizer.getKpiTableAcronym(KpiType.HISTORICO, 0)
		TicketsColumn.VAL_14 -> localizer.getKpiTableAcronym(KpiType.HISTORICO, 1)
		TicketsColumn.VAL_28 -> localizer.getKpiTableAcronym(KpiType.HISTORICO, 2)
	}

	// columnIndex follows the declaration order of TicketsColumn; any value outside 0 to 2 throws
	// ArrayIndexOutOfBoundsException.
	override fun getSelectedColumn(columnIndex: Int) = TicketsColumn.values()[columnIndex]
}
