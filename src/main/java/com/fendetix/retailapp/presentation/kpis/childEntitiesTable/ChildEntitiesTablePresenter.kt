/*
 * Builds the child-entity table for a KPI page and passes the result to its view. invalidateUI
 * turns the held children into table data off the main thread, then shows either the table or an
 * empty message. Header clicks flip one shared sort direction, row clicks open an entity, and
 * setData picks the page title. All output goes through viewState, so calls made while no view is
 * attached are kept for it.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.PerformanceLocalizationRepository
import com.fendetix.retailapp.data.tables.children.ChildrenTableDataRepository
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class ChildEntitiesTablePresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    entityDataHolder: EntityDataHolder,
    private val localizer: Localizer,
    private val performanceLocalization: PerformanceLocalizationRepository,
    private val childrenTableDataRepository: ChildrenTableDataRepository
) : BaseKpiPresenter<ChildEntitiesTableView>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    entityDataHolder,
    appStateRepository
) {

    /**
     * One flag is shared by every column and starts true, so the first header click sends false.
     * Clicking column 0 and then column 2 sends (0, false) and then (2, true); the flag is not
     * reset when the column changes.
     */
    private var isSortedAsc = true

    /**
     * Each call starts a separate build. If two calls overlap, both results are sent to the view
     * in the order their builds finish.
     */
    override fun invalidateUI() {
        // children is read right away on the calling thread, because Observable.just takes an
        // already computed value. Only create() runs on the io scheduler.
        val tableDisposable = Observable.just(entityDataHolder.children)
            .flatMap { childrenTableDataRepository.create(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tableData ->
                if (tableData.table.isEmpty()) {
                    viewState.showEmptyListMsg()
                } else {
                    viewState.showTableData(tableData)
                }
            }, {
                // An error from create ends this stream. It is logged and handled like an empty
                // table.
                Timber.e(it)
                viewState.showEmptyListMsg()
            })

        // The subscription is added to the inherited disposables so that clearing them also
        // cancels a build still running on io.
        disposables += tableDisposable

    }

    fun onHeaderViewClicked(position: Int) {
        isSortedAsc = !isSortedAsc
        viewState.sortDataBy(position, isSortedAsc)
    }

    /**
     * The row's entityId is forwarded unchanged. showEntity is a one-execution command, so this
     * navigation is not replayed later.
     */
    fun onRowClicked(row: TableRow) = viewState.showEntity(row.entityId)

    /**
     * The six listed STATUS pages take their title from performance localization keys. Every other
     * page falls back to the localizer's page name.
     */
    fun setData(page: Page) {
        val title = when (page) {
            Page.STATUS -> performanceLocalization.getLocalization("Incidents")
            Page.STATUS_AVERAGE_TIME -> performanceLocalization.getLocalization("AverageTime")
            Page.STATUS_AREA_TIME -> performanceLocalization.getLocalization("AreaTime")
            Page.STATUS_DAILY_SCALATIONS -> performanceLocalization.getLocalization("DailyEscalations")
            Page.STATUS_REPETITIONS -> performanceLocalization.getLocalization("Repetitions")
            Page.STATUS_COMPLETE_ANSWERS_LEVEL -> performanceLocalization.getLocalization("CompleteAnswersLevels")
            else -> localizer.getPageName(page)
        }
        viewState.setPageTitle(title)
    }
}
