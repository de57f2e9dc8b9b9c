/*
 * Drives the conversion table with the shared table presenter logic and supplies the
 * conversion-specific page title and column headers.
 */
package com.fendetix.retailapp.presentation.kpis.conversion.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.conversion.ConversionColumn
import com.fendetix.retailapp.data.tables.conversion.ConversionTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class ConversionTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    conversionTableDataRepository: ConversionTableDataRepository,
    private val localizer: Localizer,
) : BaseTablePresenter<ConversionColumn>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    conversionTableDataRepository,
) {

    /**
     * Runs for the first attached view only; the title is sent through viewState rather than to a
     * view directly.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setPageTitle(localizer.getPageName(Page.CONVERSION))
    }

    /**
     * Both columns use the localizer's acronym for SALES_VISITS_PER_HOUR_KPI, C_MAX with index 0
     * and C_MIN with index 1, followed by a space and the entity currency symbol, so an acronym
     * "A" with symbol "$" gives "A $". The when has no else, so a new ConversionColumn value needs
     * a branch here before the code compiles.
     */
    override fun getColumnTitle(
        column: ConversionColumn,
    ): String {
        val currencySymbol = currencyRepository.entityCurrency.symbol
        return when (column) {
            ConversionColumn.C_MAX -> localizer.getKpiTableAcronym(
                KpiType.SALES_VISITS_PER_HOUR_KPI,
                0
            ) + " " + currencySymbol
            ConversionColumn.C_MIN -> localizer.getKpiTableAcronym(
                KpiType.SALES_VISITS_PER_HOUR_KPI,
                1
            ) + " " + currencySymbol
        }
    }

    /**
     * The index is used as the enum ordinal, so column order must match the declaration order of
     * ConversionColumn; an index outside it throws.
     */
    override fun getSelectedColumn(
        columnIndex: Int,
    ) = ConversionColumn.values()[columnIndex]
}
