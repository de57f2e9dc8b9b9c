/*
 * Presenter for the categories table: the shared table logic and its repositories live in the base
 * presenter, and this class adds the page title and the mapping from column indices to
 * CategoriesColumn values and their localized headers.
 */
package com.fendetix.retailapp.presentation.kpis.categories.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.categories.CategoriesColumn
import com.fendetix.retailapp.data.tables.categories.CategoriesTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class CategoriesTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    categoriesTableDataRepository: CategoriesTableDataRepository,
    private val localizer: Localizer
) : BaseTablePresenter<CategoriesColumn>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    categoriesTableDataRepository
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The title is sent through viewState after the base setup has run, so the view gets it on
        // first attach.
        viewState.setPageTitle(localizer.getPageName(Page.CATEGORIES))
    }

    /**
     * The column index is read as the enum ordinal, so index 2 gives CAT_2; an index outside 0 to
     * 2 throws ArrayIndexOutOfBoundsException.
     */
    override fun getSelectedColumn(columnIndex: Int): CategoriesColumn =
        CategoriesColumn.values()[columnIndex]

    /**
     * There is no else branch, so a new CategoriesColumn constant stops compilation until it gets
     * its own branch; each header is the sales-by-category acronym at the column's own position.
     */
    override fun getColumnTitle(column: CategoriesColumn): String = when (column) {
        CategoriesColumn.CAT_0 -> localizer.getKpiTableAcronym(KpiType.SALES_BY_CATEGORY_KPI, 0)
        CategoriesColumn.CAT_1 -> localizer.getKpiTableAcronym(KpiType.SALES_BY_CATEGORY_KPI, 1)
        CategoriesColumn.CAT_2 -> localizer.getKpiTableAcronym(KpiType.SALES_BY_CATEGORY_KPI, 2)
    }
}
