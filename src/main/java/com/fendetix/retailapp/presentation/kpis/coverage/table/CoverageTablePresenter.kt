/*
 * Drives the coverage table screen. It takes the injected updater and repositories and passes all
 * of them to the shared table presenter. The only things it adds are a localized page title, a
 * header text for each of the three coverage columns, and the mapping from a column position to
 * its enum constant.
 */
package com.fendetix.retailapp.presentation.kpis.coverage.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.coverage.CoverageColumn
import com.fendetix.retailapp.data.tables.coverage.CoverageTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class CoverageTablePresenter @Inject constructor(
  kpiDataUpdater: KpiDataUpdater,
  currencyRepository: CurrencyRepository,
  alertSettingsRepository: AlertSettingsRepository,
  appStateRepository: AppStateRepository,
  entityDataHolder: EntityDataHolder,
  tableDataRepository: CoverageTableDataRepository,
  private val localizer: Localizer
): BaseTablePresenter<CoverageColumn>(
  kpiDataUpdater,
  currencyRepository,
  alertSettingsRepository,
  appStateRepository,
  entityDataHolder,
  tableDataRepository
) {

  override fun onFirstViewAttach() {
	// The base setup runs first, and then the title is pushed. This happens only on the first view
	// attach, so the title is set once per presenter.
	super.onFirstViewAttach()
	viewState.setPageTitle(localizer.getPageName(Page.COVERAGE))
  }

  /**
   * All three columns use the same KPI type and differ only in the bracket index 0, 1 or 2 passed
   * to the localizer. Because this when is an expression with no else branch, adding a
   * CoverageColumn constant will fail to compile here until that constant gets a title.
   */
  override fun getColumnTitle(column: CoverageColumn) = when(column){
	CoverageColumn.COV_0 -> localizer.getKpiTableAcronym(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI, 0)
    CoverageColumn.COV_1 -> localizer.getKpiTableAcronym(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI, 1)
    CoverageColumn.COV_2 -> localizer.getKpiTableAcronym(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI, 2)
  }


  /**
   * Maps a position to a constant in declaration order, so index 2 gives COV_2. Any index outside
   * 0..2 throws ArrayIndexOutOfBoundsException.
   */
  override fun getSelectedColumn(columnIndex: Int) = CoverageColumn.values()[columnIndex]
}
