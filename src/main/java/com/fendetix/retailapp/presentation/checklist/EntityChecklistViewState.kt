/*
 * Stands between the checklist presenter and its attached views. Each view method wraps its
 * arguments in a command, records it through the command's strategy, calls the same method on
 * every attached view and then lets the strategy finish. The stored queue is what a view receives
 * when it attaches later, so each command's strategy decides what survives rotation or detachment.
 * Ten commands use AddToEndSingleStrategy and keep only their latest call, five use SkipStrategy
 * and are never stored, and three use OneExecutionStateStrategy and are kept only until a view has
 * run them.
 */
package com.fendetix.retailapp.presentation.checklist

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
 * mViews holds the currently attached views and mViewCommands the replay queue, both inherited
 * from MvpViewState. Every override below follows the same four steps. Each inner class carries
 * its call's arguments and the strategy class that governs storage.
 */
class `EntityChecklistView$$State` : MvpViewState<EntityChecklistView>(), EntityChecklistView {

    /**
     * beforeApply must run before the empty-view check. With no view attached the method returns
     * early and afterApply is skipped, so a command reaches a later view only if its strategy
     * already stored it in beforeApply. Example: called with three pages and position 1 while the
     * fragment is detached, the command waits in the queue, and an attaching view then gets
     * setEntityKpiPages(pages, 1).
     */
    override fun setEntityKpiPages(kpiPages: List<KpiPage>, currentPagePosition: Int) {
        val command = SetEntityKpiPagesCommand(kpiPages, currentPagePosition)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEntityKpiPages(kpiPages, currentPagePosition)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A new report date replaces the stored one, so a reattached view shows only the latest
     * string.
     */
    override fun showReportDateTime(reportDate: String) {
        val command = ShowReportDateTimeCommand(reportDate)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReportDateTime(reportDate)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same replacement rule: the stored count is the last value passed.
     */
    override fun showStoresCount(storesCount: Int) {
        val command = ShowStoresCountCommand(storesCount)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStoresCount(storesCount)
        }

        mViewCommands.afterApply(command);
    }

    override fun setSearchEnabled(enable: Boolean) {
        val command = SetSearchEnabledCommand(enable)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSearchEnabled(enable)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command holds the repository object itself, so every view that attaches later is given
     * that same instance.
     */
    override fun setupSearchResults(repository: PageableEntitySearchRepository) {
        val command = SetupSearchResultsCommand(repository)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setupSearchResults(repository)
        }

        mViewCommands.afterApply(command);
    }

    override fun setEntityNameTitle(entityName: String) {
        val command = SetEntityNameTitleCommand(entityName)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEntityNameTitle(entityName)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Example: setFavorite(true) then setFavorite(false) with no view attached leaves only
     * SetFavoriteCommand(false) queued, so the next view gets a single setFavorite(false) call.
     */
    override fun setFavorite(favorite: Boolean) {
        val command = SetFavoriteCommand(favorite)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavorite(favorite)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * With no view attached the command stays queued, and the first view to attach receives the
     * contact list once. After that it is dropped, so a second attach does not show the list
     * again.
     */
    override fun showContacts(contacts: List<ContactEntity>, messagerLaunchMode: MessagerLaunchMode) {
        val command = ShowContactsCommand(contacts, messagerLaunchMode)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showContacts(contacts, messagerLaunchMode)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Same one-shot rule: a messenger launch requested while detached runs on the next attached
     * view and is not repeated after that.
     */
    override fun showMessager(contactPhone: String, launchMode: MessagerLaunchMode) {
        val command = ShowMessagerCommand(contactPhone, launchMode)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessager(contactPhone, launchMode)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Follows the one-shot rule of showMessager, so the notice is not shown again on a later
     * attach.
     */
    override fun showMessagerNotInstalledMessage() {
        val command = ShowMessagerNotInstalledMessageCommand()
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessagerNotInstalledMessage()
        }

        mViewCommands.afterApply(command);
    }

    /**
     * SkipStrategy stores nothing, so a call made while no view is attached is lost. An attached
     * view runs it only at the moment of the call.
     */
    override fun showReportHistory() {
        val command = ShowReportHistoryCommand()
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReportHistory()
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Skipped while detached, so a navigation request issued with no view attached never reaches
     * MainActivityN through the fragment's showEntity.
     */
    override fun showEntity(id: Int) {
        val command = ShowEntityCommand(id)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntity(id)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Not stored: the alert appears only on views attached right now and is not shown again after
     * rotation.
     */
    override fun showInfoAlert(titleResId: Int, msgResId: Int) {
        val command = ShowInfoAlertCommand(titleResId, msgResId)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoAlert(titleResId, msgResId)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The share request is also skipped when no view is attached; the link and KPI name are not
     * kept.
     */
    override fun shareEntityData(shareLink: String, kpiName: String) {
        val command = ShareEntityDataCommand(shareLink, kpiName)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareEntityData(shareLink, kpiName)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The hierarchy list replaces any earlier one in the queue, so a reattached view draws only
     * the latest list.
     */
    override fun showEntityHierarchy(data: List<IerarchyItem>) {
        val command = ShowEntityHierarchyCommand(data)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityHierarchy(data)
        }

        mViewCommands.afterApply(command);
    }

    override fun showSameLevelEntitiesPopup(data: List<ClassicSimpleEntity>) {
        val command = ShowSameLevelEntitiesPopupCommand(data)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSameLevelEntitiesPopup(data)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Skipped when detached, so the flash report screen opens only if a view is attached at call
     * time.
     */
    override fun startFlashReportScreen(){
        val command = StartFlashReportScreenCommand()
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startFlashReportScreen()
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Example: showLoadingIndicator(true) followed by showLoadingIndicator(false) keeps only the
     * false command, so a view attached afterwards does not show the indicator.
     */
    override fun showLoadingIndicator(show:Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each command's apply needs a non-null view, since !! throws NullPointerException otherwise.
     * The string passed to ViewCommand is the method name, used as the command's tag.
     */
    inner class ShowLoadingIndicatorCommand(val show:Boolean):ViewCommand<EntityChecklistView>("showLoadingIndicator", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showLoadingIndicator(show);
        }
    }

    /**
     * SkipStrategy never stores this command, so it is never replayed; the method above reaches
     * views directly.
     */
    inner class StartFlashReportScreenCommand: ViewCommand<EntityChecklistView>("startFlashReportScreen", SkipStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.startFlashReportScreen()
        }
    }

    inner class ShowSameLevelEntitiesPopupCommand(val data: List<ClassicSimpleEntity>): ViewCommand<EntityChecklistView>("showSameLevelEntitiesPopup", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showSameLevelEntitiesPopup(data)
        }
    }

    inner class ShowEntityHierarchyCommand(val data: List<IerarchyItem>): ViewCommand<EntityChecklistView>("showEntityHierarchy", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showEntityHierarchy(data)
        }
    }

    inner class ShareEntityDataCommand(val shareLink: String, val kpiName: String): ViewCommand<EntityChecklistView>("shareEntityData", SkipStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.shareEntityData(shareLink, kpiName)
        }
    }

    inner class ShowInfoAlertCommand(val titleResId: Int, val msgResId: Int): ViewCommand<EntityChecklistView>("showInfoAlert", SkipStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showInfoAlert(titleResId, msgResId)
        }
    }

    inner class ShowEntityCommand(val id: Int): ViewCommand<EntityChecklistView>("showEntity", SkipStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showEntity(id)
        }
    }

    inner class ShowReportHistoryCommand: ViewCommand<EntityChecklistView>("showReportHistory", SkipStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showReportHistory()
        }
    }

    /**
     * OneExecutionStateStrategy stores the command in beforeApply and removes it in afterApply, so
     * it stays queued only while no view has run it.
     */
    inner class ShowMessagerNotInstalledMessageCommand: ViewCommand<EntityChecklistView>("showMessagerNotInstalledMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showMessagerNotInstalledMessage()
        }
    }

    inner class ShowMessagerCommand(val contactPhone: String, val launchMode: MessagerLaunchMode): ViewCommand<EntityChecklistView>("showMessager", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showMessager(contactPhone, launchMode)
        }
    }

    inner class ShowContactsCommand(val contacts: List<ContactEntity>, val messagerLaunchMode: MessagerLaunchMode): ViewCommand<EntityChecklistView>("showContacts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showContacts(contacts, messagerLaunchMode)
        }
    }

    inner class SetFavoriteCommand(val favorite: Boolean): ViewCommand<EntityChecklistView>("setFavorite", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.setFavorite(favorite)
        }
    }

    inner class SetEntityNameTitleCommand(val entityName: String): ViewCommand<EntityChecklistView>("setEntityNameTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.setEntityNameTitle(entityName)
        }
    }

    inner class SetupSearchResultsCommand(val repository: PageableEntitySearchRepository): ViewCommand<EntityChecklistView>("setupSearchResults", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.setupSearchResults(repository)
        }
    }

    inner class SetSearchEnabledCommand(val enable: Boolean): ViewCommand<EntityChecklistView>("setSearchEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.setSearchEnabled(enable)
        }
    }

    inner class ShowStoresCountCommand(val storesCount: Int): ViewCommand<EntityChecklistView>("showStoresCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showStoresCount(storesCount)
        }
    }

    inner class ShowReportDateTimeCommand(val reportDate: String): ViewCommand<EntityChecklistView>("showReportDateTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.showReportDateTime(reportDate)
        }
    }

    /**
     * The page list and the selected position sit in one command, so a replay restores the list
     * and its position together.
     */
    inner class SetEntityKpiPagesCommand(val kpiPages: List<KpiPage>, val currentPagePosition: Int): ViewCommand<EntityChecklistView>("setEntityKpiPages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EntityChecklistView?) {
            view!!.setEntityKpiPages(kpiPages, currentPagePosition)
        }
    }

}
