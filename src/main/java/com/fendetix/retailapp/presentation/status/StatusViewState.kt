/*
 * Buffers calls made on the status view so a presenter can issue them whether or not a view is
 * attached, using the Moxy view-state mechanism. Each override wraps its arguments in a
 * ViewCommand and hands it to mViewCommands.beforeApply. It then forwards the call to every
 * attached view and only then calls afterApply. The strategy tied to each command class decides
 * what the command queue keeps for replay when a view attaches later: the latest command of its
 * type for persistent screen state, pending one-shot actions until they run once, and nothing for
 * calls that only matter at that moment.
 */
package com.fendetix.retailapp.presentation.status

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.fendetix.retailapp.data.PageableEntitySearchRepository
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ContactEntity
import com.fendetix.retailapp.presentation.base.entity.IerarchyItem
import com.fendetix.retailapp.presentation.base.entity.MessagerLaunchMode
import com.fendetix.retailapp.presentation.entity.adapters.KpiPage

/**
 * Acts as a StatusView itself so a presenter can call it in place of a real view; mViews (the
 * attached views) and mViewCommands (the replay queue) come from MvpViewState and are shared by
 * every method below.
 */
class `StatusView$$State` : MvpViewState<StatusView>(), StatusView {

    /**
     * beforeApply runs first and unconditionally, which is how the command gets queued even with
     * no view attached; under AddToEndSingleStrategy it also removes any earlier setEntityKpiPages
     * command, so only the latest pages and position are replayed.
     */
    override fun setEntityKpiPages(kpiPages: List<KpiPage>, currentPagePosition: Int) {
        val command = SetEntityKpiPagesCommand(kpiPages, currentPagePosition)
        mViewCommands.beforeApply(command)
        // When mViews is null or empty the call reaches no view and afterApply is skipped, leaving
        // the command in whatever state beforeApply put it.
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.setEntityKpiPages(kpiPages, currentPagePosition)
            }

            // afterApply runs only after every attached view has been called, so a strategy that
            // forgets commands once they execute forgets them only after delivery.
            mViewCommands.afterApply(command)
        }
    }

    override fun showReportDateTime(reportDate: String) {
        val command = ShowReportDateTimeCommand(reportDate)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showReportDateTime(reportDate)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Worked case: calls with 12 and then 15 while detached leave only the 15 command queued,
     * because both are ShowStoresCountCommand instances and the newer one replaces the older.
     */
    override fun showStoresCount(storesCount: Int) {
        val command = ShowStoresCountCommand(storesCount)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showStoresCount(storesCount)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replacement is per command type, so this flag is replaced only by later setSearchEnabled
     * calls and sits in the queue alongside the latest title, favorite and page commands.
     */
    override fun setSearchEnabled(enable: Boolean) {
        val command = SetSearchEnabledCommand(enable)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.setSearchEnabled(enable)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The queued command holds the repository object itself, keeping it referenced for as long as
     * the view state retains the command.
     */
    override fun setupSearchResults(repository: PageableEntitySearchRepository) {
        val command = SetupSearchResultsCommand(repository)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.setupSearchResults(repository)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setEntityNameTitle(entityName: String) {
        val command = SetEntityNameTitleCommand(entityName)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.setEntityNameTitle(entityName)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * A later setFavorite(false) replaces an earlier setFavorite(true), so a re-attached view sees
     * just the final flag.
     */
    override fun setFavorite(favorite: Boolean) {
        val command = SetFavoriteCommand(favorite)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.setFavorite(favorite)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy appends without replacing: two calls while detached queue two
     * commands and both are delivered on attach; once delivered to an attached view, afterApply
     * removes the command so later attaches do not replay it.
     */
    override fun showContacts(
        contacts: List<ContactEntity>,
        messagerLaunchMode: MessagerLaunchMode
    ) {
        val command = ShowContactsCommand(contacts, messagerLaunchMode)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showContacts(contacts, messagerLaunchMode)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued when no view is attached and delivered once on the next attach.
     */
    override fun showMessager(contactPhone: String, launchMode: MessagerLaunchMode) {
        // Phone and launch mode are captured at call time, so a delayed delivery uses these values
        // even if the contact data has changed since.
        val command = ShowMessagerCommand(contactPhone, launchMode)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showMessager(contactPhone, launchMode)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showMessagerNotInstalledMessage() {
        val command = ShowMessagerNotInstalledMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showMessagerNotInstalledMessage()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy stores nothing: with no view attached this call is simply lost, and the report
     * history is never opened later.
     */
    override fun showReportHistory() {
        val command = ShowReportHistoryCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showReportHistory()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The id goes straight to attached views and, like the other skip-strategy calls, is dropped
     * if none are attached.
     */
    override fun showEntity(id: Int) {
        val command = ShowEntityCommand(id)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showEntity(id)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showInfoAlert(titleResId: Int, msgResId: Int) {
        val command = ShowInfoAlertCommand(titleResId, msgResId)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showInfoAlert(titleResId, msgResId)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Share requests are never replayed, so a share issued while no view is attached has no
     * effect.
     */
    override fun shareEntityData(shareLink: String, kpiName: String) {
        val command = ShareEntityDataCommand(shareLink, kpiName)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.shareEntityData(shareLink, kpiName)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy keeps the latest hierarchy list and reapplies it on every attach, not
     * just the first, until another showEntityHierarchy call replaces it.
     */
    override fun showEntityHierarchy(data: List<IerarchyItem>) {
        val command = ShowEntityHierarchyCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showEntityHierarchy(data)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The popup data likewise persists in the queue, so each re-attached view is asked again to
     * show the popup with the last list passed in.
     */
    override fun showSameLevelEntitiesPopup(data: List<ClassicSimpleEntity>) {
        val command = ShowSameLevelEntitiesPopupCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showSameLevelEntitiesPopup(data)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Navigation under SkipStrategy runs on the views attached right now and leaves nothing to
     * replay.
     */
    override fun startFlashReportScreen() {
        val command = StartFlashReportScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.startFlashReportScreen()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Worked case: true then false while detached replays only false; the latest flag is also
     * restored each time a view re-attaches.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val i = mViews.iterator()

            while (i.hasNext()) {
                val view = i.next()
                view.showLoadingIndicator(show)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowLoadingIndicatorCommand internal constructor(@JvmField val show: Boolean) :
        ViewCommand<StatusView>("showLoadingIndicator", AddToEndSingleStrategy::class.java) {

        /**
         * The overrides above call views directly, so apply is only used when the queue replays
         * this command to an attached view.
         */
        override fun apply(view: StatusView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * No fields: the command only records that the call happened, and SkipStrategy means it is
     * never kept for replay.
     */
    inner class StartFlashReportScreenCommand internal constructor() :
        ViewCommand<StatusView>("startFlashReportScreen", SkipStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.startFlashReportScreen()
        }
    }

    /**
     * The list is stored as passed, without a copy here, so later changes the caller makes to that
     * list would show up on replay.
     */
    inner class ShowSameLevelEntitiesPopupCommand internal constructor(@JvmField val data: List<ClassicSimpleEntity>) :
        ViewCommand<StatusView>("showSameLevelEntitiesPopup", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showSameLevelEntitiesPopup(data)
        }
    }

    inner class ShowEntityHierarchyCommand internal constructor(@JvmField val data: List<IerarchyItem>) :
        ViewCommand<StatusView>("showEntityHierarchy", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showEntityHierarchy(data)
        }
    }

    inner class ShareEntityDataCommand internal constructor(
        @JvmField val shareLink: String,
        @JvmField val kpiName: String
    ) : ViewCommand<StatusView>("shareEntityData", SkipStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.shareEntityData(shareLink, kpiName)
        }
    }

    inner class ShowInfoAlertCommand internal constructor(
        @JvmField val titleResId: Int,
        @JvmField val msgResId: Int
    ) : ViewCommand<StatusView>("showInfoAlert", SkipStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showInfoAlert(titleResId, msgResId)
        }
    }

    inner class ShowEntityCommand internal constructor(@JvmField val id: Int) :
        ViewCommand<StatusView>("showEntity", SkipStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showEntity(id)
        }
    }

    inner class ShowReportHistoryCommand internal constructor() :
        ViewCommand<StatusView>("showReportHistory", SkipStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showReportHistory()
        }
    }

    /**
     * Under OneExecutionStateStrategy the command is kept from beforeApply until afterApply or
     * until a replay executes it, and is then dropped.
     */
    inner class ShowMessagerNotInstalledMessageCommand internal constructor() :
        ViewCommand<StatusView>("showMessagerNotInstalledMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showMessagerNotInstalledMessage()
        }
    }

    /**
     * Uses the same strategy as the not-installed message, so a pending messager launch outlives a
     * detach and is executed once.
     */
    inner class ShowMessagerCommand internal constructor(
        @JvmField val contactPhone: String,
        @JvmField val launchMode: MessagerLaunchMode
    ) : ViewCommand<StatusView>("showMessager", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showMessager(contactPhone, launchMode)
        }
    }

    /**
     * Unlike ShowEntityHierarchyCommand and ShowSameLevelEntitiesPopupCommand, this list-carrying
     * command is not kept after it has been delivered.
     */
    inner class ShowContactsCommand internal constructor(
        @JvmField val contacts: List<ContactEntity>,
        @JvmField val messagerLaunchMode: MessagerLaunchMode
    ) : ViewCommand<StatusView>("showContacts", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showContacts(contacts, messagerLaunchMode)
        }
    }

    /**
     * From here to the end each command uses AddToEndSingleStrategy: a new one replaces the
     * previous command of its own type and stays queued for replay.
     */
    inner class SetFavoriteCommand internal constructor(@JvmField val favorite: Boolean) :
        ViewCommand<StatusView>("setFavorite", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.setFavorite(favorite)
        }
    }

    inner class SetEntityNameTitleCommand internal constructor(@JvmField val entityName: String) :
        ViewCommand<StatusView>("setEntityNameTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.setEntityNameTitle(entityName)
        }
    }

    inner class SetupSearchResultsCommand internal constructor(@JvmField val repository: PageableEntitySearchRepository) :
        ViewCommand<StatusView>("setupSearchResults", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.setupSearchResults(repository)
        }
    }

    inner class SetSearchEnabledCommand internal constructor(@JvmField val enable: Boolean) :
        ViewCommand<StatusView>("setSearchEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.setSearchEnabled(enable)
        }
    }

    /**
     * Stores the count exactly as passed; nothing here checks its range, so zero or negative
     * values replay unchanged.
     */
    inner class ShowStoresCountCommand internal constructor(@JvmField val storesCount: Int) :
        ViewCommand<StatusView>("showStoresCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showStoresCount(storesCount)
        }
    }

    inner class ShowReportDateTimeCommand internal constructor(@JvmField val reportDate: String) :
        ViewCommand<StatusView>("showReportDateTime", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.showReportDateTime(reportDate)
        }
    }

    /**
     * currentPagePosition is stored with the pages, so a replay restores the page list and the
     * selected position together, with no check here that the position falls inside kpiPages.
     */
    inner class SetEntityKpiPagesCommand internal constructor(
        @JvmField val kpiPages: List<KpiPage>,
        @JvmField val currentPagePosition: Int
    ) : ViewCommand<StatusView>("setEntityKpiPages", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatusView) {
            view.setEntityKpiPages(kpiPages, currentPagePosition)
        }
    }
}
