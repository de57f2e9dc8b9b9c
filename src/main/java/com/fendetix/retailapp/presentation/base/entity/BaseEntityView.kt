/*
 * View contract for an entity screen. It covers the title, the favorite state, search, KPI pages,
 * report date and store count, the hierarchy and same-level popups, sharing, and messenger
 * contacts. Display state is kept and replayed to a reattached view. One-off actions such as
 * navigation, alerts and sharing are skipped or run only once.
 */
package com.fendetix.retailapp.presentation.base.entity

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.fendetix.retailapp.data.PageableEntitySearchRepository
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ContactEntity
import com.fendetix.retailapp.presentation.base.BaseView
import com.fendetix.retailapp.presentation.entity.adapters.KpiPage

/**
 * By default, each command keeps only its latest call in the view state and replays it on
 * reattach. The annotations on individual methods override this default.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseEntityView : BaseView {

    /**
     * SkipStrategy neither stores nor replays the command, so it is dropped if no view is
     * attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showEntity(id: Int)

    fun setupSearchResults(repository: PageableEntitySearchRepository)

    fun showSameLevelEntitiesPopup(data: List<ClassicSimpleEntity>)

    fun showEntityHierarchy(data: List<IerarchyItem>)

    @StateStrategyType(SkipStrategy::class)
    fun showInfoAlert(titleResId: Int, msgResId: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showReportHistory()

    fun setEntityNameTitle(entityName: String)

    fun setFavorite(favorite: Boolean)

    fun setSearchEnabled(enable: Boolean)

    /**
     * The page list and the selected position are set in one call, so a replayed command restores
     * both together.
     */
    fun setEntityKpiPages(kpiPages: List<KpiPage>, currentPagePosition: Int)

    fun showReportDateTime(reportDate: String)

    fun showStoresCount(storesCount: Int)

    @StateStrategyType(SkipStrategy::class)
    fun shareEntityData(shareLink: String, kpiName: String)

    /**
     * Runs once, so an external messenger is not relaunched when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessager(contactPhone: String, launchMode: MessagerLaunchMode)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessagerNotInstalledMessage()

    @StateStrategyType(SkipStrategy::class)
    fun startFlashReportScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContacts(contacts: List<ContactEntity>, messagerLaunchMode: MessagerLaunchMode)
}
