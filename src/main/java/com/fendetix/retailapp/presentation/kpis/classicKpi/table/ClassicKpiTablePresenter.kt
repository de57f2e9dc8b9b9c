/*
 * Drives the classic KPI table. The shared table behaviour comes from BaseTablePresenter, built
 * from the injected repositories and data updater. This class supplies the page title and maps a
 * column index to a ClassicKpiColumn. It also builds each column header from a localized KPI
 * acronym and the entity currency symbol.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi.table

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.classicKpi.ClassicKpiColumn
import com.fendetix.retailapp.data.tables.classicKpi.ClassicKpiTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter

import javax.inject.Inject

@InjectViewState
class ClassicKpiTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    classicKpiTableDataRepository: ClassicKpiTableDataRepository,
    private val localizer: Localizer
) : BaseTablePresenter<ClassicKpiColumn>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    appStateRepository,
    entityDataHolder,
    classicKpiTableDataRepository
) {
    /**
     * Runs only when the first view attaches. super goes first, so the base class's first-attach
     * work happens before the title is sent.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setPageTitle(localizer.getPageName(Page.CLASSIC_KPI))
    }

    override fun getSelectedColumn(columnIndex: Int): ClassicKpiColumn {
        // Indexes follow enum declaration order, so index 0 is the first declared constant. A
        // negative index, or one at or past the constant count, throws
        // ArrayIndexOutOfBoundsException.
        return ClassicKpiColumn.values()[columnIndex]
    }

    override fun getColumnTitle(column: ClassicKpiColumn): String {
        // The symbol is read on each call, so titles follow the currency the repository reports at
        // that moment. For example, an acronym A and a symbol S give "A S".
        val entityAnnotation = currencyRepository.getEntityCurrency().symbol

        // This when has no else branch and covers every constant, so a new ClassicKpiColumn
        // constant fails compilation here until it gets a branch. GROWTH_YO and DAILY_SALES map to
        // the KpiType constants ending in _KPI.
        return when (column) {
            ClassicKpiColumn.VPT -> "${localizer.getKpiTableAcronym(KpiType.VPT)} $entityAnnotation"
            ClassicKpiColumn.PPT -> "${localizer.getKpiTableAcronym(KpiType.PPT)} $entityAnnotation"
            ClassicKpiColumn.PPP -> "${localizer.getKpiTableAcronym(KpiType.PPP)} $entityAnnotation"
            ClassicKpiColumn.GROWTH_YO -> "${localizer.getKpiTableAcronym(KpiType.GROWTH_YO_KPI)} $entityAnnotation"
            ClassicKpiColumn.DAILY_SALES -> "${localizer.getKpiTableAcronym(KpiType.DAILY_SALES_KPI)} $entityAnnotation"
        }
    }
}
