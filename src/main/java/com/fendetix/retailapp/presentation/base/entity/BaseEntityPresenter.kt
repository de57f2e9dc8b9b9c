/*
 * Drives a shared entity screen presenter: on first attach it pushes the KPI pages, favourite
 * flag, store count, report time and the parent hierarchy to the view, and then reacts to user
 * actions. Background work runs as RxJava chains that subscribe on the io scheduler, or through
 * composeLoading, and deliver results to the view on the main thread. Every subscription is added
 * to the inherited disposables. The hasStores flag of the current entity decides which pages the
 * PageHelper offers, and entityPageType keys every page lookup.
 */
package com.fendetix.retailapp.presentation.base.entity

import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.ContactsRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.FavouritesRepository
import com.fendetix.retailapp.data.KpiActionsRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.PageableEntitySearchRepository
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.EntityPageType
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.dataModel.actions.ActionType
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ContactEntity
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.presentation.entity.adapters.KpiPage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import timber.log.Timber

/**
 * Subclasses supply the view type and the entityPageType. The constructor takes two separate
 * EntityDataHolder parameters: invalidation goes through entityDataRepository, and entity and id
 * reads go through entityDataHolder.
 */
abstract class BaseEntityPresenter<T : BaseEntityView>(
        protected val entityDataRepository: EntityDataHolder,
        protected val pageHelper: PageHelper,
        protected val kpiDataUpdater: KpiDataUpdater,
        protected val entityDataHolder: EntityDataHolder,
        protected val kpiDataRepository: KpiDataRepository,
        protected val localizer: Localizer,
        protected val userRepository: UserRepository,
        protected val favoritesRepository: FavouritesRepository,
        protected val kpiActionsRepository: KpiActionsRepository,
        protected val appStateRepository: AppStateRepository,
        protected val contactsRepository: ContactsRepository
) : BasePresenter<T>() {

    /**
     * Every PageHelper call in this class passes this value, so each subclass gets its own page
     * set and its own remembered page.
     */
    protected abstract val entityPageType: EntityPageType
    private var searchRequestDisposable: Disposable? = null


    /**
     * Turns the remembered page into a pager index. It uses the same hasStores flag as
     * getKpiPages, so the index is read against that same page list. A missing entity counts as
     * having no stores.
     */
    private fun getCurrentPagePosition(): Int {
        val currentPage = pageHelper.getCurrentPage(entityPageType)
        return pageHelper.getPagePosition(currentPage, entityPageType, entityDataHolder.entity?.hasStores() ?: false)
    }

    /**
     * The order is fixed: pages and header data first, then the data-update subscription, then the
     * asynchronous hierarchy load.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        Timber.tag("DatabaseProfiling").v("Start entity screen initialization")
        viewState.setEntityKpiPages(getKpiPages(), getCurrentPagePosition())
        viewState.setFavorite(favoritesRepository.isFavourite(entityDataHolder.entityId))
        viewState.showStoresCount(entityDataHolder.entity?.storesIds?.size ?: 0)
        viewState.showReportDateTime(getReportDateTime())
        subscribeToDataUpdating()
        prepareEntityHierarchy()
        Timber.tag("DatabaseProfiling").v("Entity screen initialized")
    }

    /**
     * This toggles search: if search mode is currently active, it is disabled, and the other way
     * round.
     */
    fun onSearchBtnClicked(searchModeActive: Boolean) {
        viewState.setSearchEnabled(!searchModeActive)
    }

    /**
     * Search is closed before navigating so the next screen does not open with search still on.
     */
    fun onSearchItemSelected(entity: ClassicSimpleEntity) {
        viewState.setSearchEnabled(false)
        viewState.showEntity(entity.id)
    }

    /**
     * Each emission of dataUpdatedSubject triggers invalidateEntityData on the main thread. Errors
     * are only logged, and they end this subscription.
     */
    fun subscribeToDataUpdating() {
        disposables += kpiDataUpdater.dataUpdatedSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    invalidateEntityData()
                }, {
                    Timber.e(it)
                })


    }

    /**
     * After an update, the cached entity data is dropped, the saved page for the entity's level is
     * reset, and the report time label is refreshed. The reset is skipped when there is no entity.
     */
    fun invalidateEntityData() {
        entityDataRepository.invalidate()
        entityDataRepository.entity?.let { pageHelper.resetPageForLevel(it.level) }
        viewState.showReportDateTime(getReportDateTime())
    }

    /**
     * The report timestamp is formatted with the default locale and time zone. The pattern starts
     * with a space.
     */
    fun getReportDateTime(): String {
        val format = SimpleDateFormat(" d MMM HH:mm")
        val utcDeliveryTime = Calendar.getInstance().also { it.time = userRepository.getCustomerReportInfo().reportDateTime }
        return format.format(utcDeliveryTime.time)
    }

    fun onReportDateClicked() {
        viewState.showReportHistory()
    }

    /**
     * Saves the page the user swiped to, so a later getCurrentPagePosition restores it.
     */
    open fun onKpiPageSelected(position: Int) {
        val page = pageHelper.getPageAtPosition(position, entityPageType, entityDataHolder.entity?.hasStores() ?: false)
        pageHelper.setLastOpenedPage(entityPageType, page)
    }

    /**
     * isFavorite holds the new state, the inverse of the stored one. For example, if the entity is
     * currently a favourite, it is removed and the view is set to false.
     */
    fun onFavoriteClicked() {
        val isFavorite = !favoritesRepository.isFavourite(entityDataHolder.entityId)
        if (isFavorite) {
            favoritesRepository.addToFavourite(entityDataHolder.entityId)
        } else {
            favoritesRepository.removeFavorite(entityDataHolder.entityId)
        }
        viewState.setFavorite(isFavorite)
    }

    /**
     * Only LIKE, SHARE and REPORT do anything; every other action type is ignored.
     */
    fun onActionClicked(actionType: ActionType, kpiNumber: Int) {
        when (actionType) {
            ActionType.LIKE -> like(kpiNumber)
            ActionType.SHARE -> share(kpiNumber)
            ActionType.REPORT -> requestReport(kpiNumber)
            else -> {
            }
        }
    }

    /**
     * Each text change hands the view a new search repository built for that query.
     */
    fun onSearchTextChanged(searchRequest: String) {
        viewState.setupSearchResults(PageableEntitySearchRepository(searchRequest))
    }

    /**
     * If the repository has no entity for this id, the page reset is skipped but navigation still
     * happens.
     */
    fun onEntitySelected(entityId: Int) {
        entityDataHolder.kpiDataRepository.getEntity(entityId)?.level?.let { pageHelper.resetPageForLevel(it) }
        viewState.showEntity(entityId)
    }

    /**
     * Loads the children of parentId, the entities at the level below it, and shows them as a
     * popup list.
     */
    fun onHierarchyElementClicked(parentId: Int) {
        disposables += kpiDataRepository.getEntityChildrenObservable(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showSameLevelEntitiesPopup(it)
                }, {
                    Timber.e(it)
                })
    }

    /**
     * The loading indicator is switched on here. On error the failure is only logged and the
     * contacts are not shown.
     */
    fun showContactsFor(messagerLaunchMode: MessagerLaunchMode) {
        viewState.showLoadingIndicator(true)
        disposables += composeLoading(contactsRepository.loadContacts())
                .subscribe({
                    viewState.showContacts(it, messagerLaunchMode)
                }, {
                    Timber.e(it)
                })
    }

    /**
     * Opening the messenger without a contact passes an empty phone number.
     */
    fun onMessagerBtnClicked(messagerLaunchMode: MessagerLaunchMode) {
        if (contactsRepository.isMessengerInstalled()) {
            viewState.showMessager("", messagerLaunchMode)
        } else {
            viewState.showMessagerNotInstalledMessage()
        }
    }

    fun onFlashReportBtnClicked() {
        viewState.startFlashReportScreen()
    }

    fun onContactClicked(contactEntity: ContactEntity, messagerLaunchMode: MessagerLaunchMode) {
        viewState.showMessager(contactEntity.phoneNumber, messagerLaunchMode)
    }

    /**
     * The success alert is shown before the request runs and does not depend on its result.
     * Failures are only logged.
     */
    fun like(kpiNumber: Int) {
        viewState.showInfoAlert(R.string.like_success_title, R.string.like_success_message)
        disposables += kpiActionsRepository.like(entityDataHolder.entity, kpiNumber)
                .subscribe({}, {
                    Timber.e(it)
                })
    }

    fun share(kpiNumber: Int) {
        viewState.shareEntityData(kpiActionsRepository.getShareLink(entityDataHolder.entity), localizer.getKpiName(kpiNumber))
    }

    /**
     * Unlike like, the alert here waits for the result, showing success or an error message.
     */
    fun requestReport(kpiNumber: Int) {
        disposables += kpiActionsRepository.requestReport(kpiNumber)
                .subscribe({
                    viewState.showInfoAlert(R.string.success_title, R.string.report_success_message)
                }, {
                    Timber.e(it)
                    viewState.showInfoAlert(R.string.error_title, R.string.request_error_message)
                })
    }

    /**
     * Builds the breadcrumb from the current entity up to the top level. An error falls back to
     * showing just the entity's name as the title. An empty result also sets that title, and the
     * method then subscribes again.
     */
    private fun prepareEntityHierarchy() {
        disposables +=
                getEntityHierarchy(appStateRepository.currentEntityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ ierarchyItems ->
                            if (ierarchyItems.isEmpty()) {
                                viewState.setEntityNameTitle(entityDataHolder.entity?.name ?: "")
                                prepareEntityHierarchy()
                            } else {
                                viewState.showEntityHierarchy(ierarchyItems)
                            }
                        }, {
                            viewState.setEntityNameTitle(entityDataHolder.entity?.name ?: "")
                            Timber.e(it)
                        })
    }

    /**
     * Recursively walks parent ids up to topLevelEntityId and appends each entity on the way back.
     * For example, with top 1, entity 5 under 1, and current entity 9 under 5: the walk goes 9,
     * then 5, then 1. The top level yields [1], 5 appends to give [1, 5], and 9 appends to give
     * [1, 5, 9], ordered top to current.
     */
    private fun getEntityHierarchy(parentId: Int): Observable<List<IerarchyItem>> =
            kpiDataRepository.getEntityObservable(parentId)
                    .flatMap { entity ->
                        if (appStateRepository.topLevelEntityId == parentId) {
                            // The one-element list of names becomes exactly one IerarchyItem for
                            // the top-level entity.
                            Observable.just(listOf(entity.name))
                                    .map { names -> names.map { IerarchyItem(entity.id, entity.parentId, entity.name) } }
                        } else {
                            getEntityHierarchy(entity.parentId)
                                    .map { item ->
                                        item.plus(IerarchyItem(entity.id, entity.parentId, entity.name))
                                    }
                        }
                    }

    /**
     * Each available page is paired with its display title, in the order PageHelper returns them.
     */
    private fun getKpiPages(): List<KpiPage> {
        val hasStores = entityDataHolder.entity?.hasStores() ?: false
        val pages = pageHelper.getAvailablePages(entityPageType, hasStores)
        return pages.map { KpiPage(it, getKpiPageTitle(it)) }
    }

    /**
     * Subclasses can override this to give page titles other than the localized page name.
     */
    protected open fun getKpiPageTitle(page: Page): String = localizer.getPageName(page)
}
