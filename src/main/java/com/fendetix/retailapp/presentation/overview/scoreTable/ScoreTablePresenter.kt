/*
 * Drives the score table screen on top of the base table presenter's data flow, adding only the
 * page title and column header texts, both from the Localizer.
 */
package com.fendetix.retailapp.presentation.overview.scoreTable

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.tables.score.ScoreColumn
import com.fendetix.retailapp.data.tables.score.ScoreTableDataRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.table.BaseTablePresenter
import javax.inject.Inject

@InjectViewState
class ScoreTablePresenter @Inject constructor (
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    scoreTableDataRepository: ScoreTableDataRepository,
    private val localizer:Localizer
)  : BaseTablePresenter<ScoreColumn>(
    kpiDataUpdater, currencyRepository, alertSettingsRepository, appStateRepository, entityDataHolder, scoreTableDataRepository
) {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs after the base setup, only for the first attached view.
        viewState.setPageTitle(localizer.getPageName(Page.SCORE_RETAIL))
    }
    override fun getColumnTitle(column: ScoreColumn) : String {
        return when(column){
            // These three columns map to HISTORICO acronyms at positions 0, 1 and 2; any other
            // column shows its enum name, so a constant named X is headed "X".
            ScoreColumn.HOJE -> localizer.getKpiTableAcronym(KpiType.HISTORICO, 0)
            ScoreColumn.VAL_14 -> localizer.getKpiTableAcronym(KpiType.HISTORICO, 1)
            ScoreColumn.VAL_28 -> localizer.getKpiTableAcronym(KpiType.HISTORICO, 2)
            else -> column.name
        }
    }

    override fun getSelectedColumn(columnIndex: Int): ScoreColumn {
        // columnIndex must lie between 0 and the constant count minus one, or the array lookup
        // throws; index 0 gives the first declared constant, so declaration order must match the
        // table's column order.
        return ScoreColumn.values()[columnIndex]
    }
}
