/*
 * Stands between the presenter and any attached EntityOverviewView, and records each call as a
 * command before passing it on. Every method builds a command and lets mViewCommands.beforeApply
 * store it according to its strategy. It then forwards the call straight to each attached view and
 * calls afterApply. When no view is attached the method returns early, so afterApply never runs. A
 * one-execution command then stays queued and is replayed when a view attaches, while a skip
 * command was never stored and is lost. Commands applied to a live view are dropped by afterApply,
 * so a reattach does not repeat them.
 */
package com.fendetix.retailapp.presentation.entityOverview

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.fendetix.retailapp.data.PageableEntitySearchRepository
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ContactEntity
import com.fendetix.retailapp.presentation.base.entity.IerarchyItem
import com.fendetix.retailapp.presentation.base.entity.MessagerLaunchMode
import com.fendetix.retailapp.presentation.entity.adapters.KpiPage

class `EntityOverviewView$$State` : MvpViewState<EntityOverviewView>(), EntityOverviewView {

    /**
     * Worked case: called with three pages and position 1 while detached, the command waits in the
     * queue. When the fragment attaches, it receives setEntityKpiPages with those pages and 1
     * once, and afterApply then removes the command.
     */
    override fun setEntityKpiPages(kpiPages: List<KpiPage>, currentPagePosition: Int) {

        val command = SetEntityKpiPagesCommand(kpiPages, currentPagePosition)
        mViewCommands.beforeApply(command)

        // Returning here also skips afterApply, which is what leaves a one-execution command
        // waiting for a view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Views get the call directly with the same arguments, not through command.apply, so one
        // call reaches every attached view.
        for (view in mViews) {
            view.setEntityKpiPages(kpiPages, currentPagePosition)
        }

        // With a view attached, this drops a one-execution command so that a later reattach, such
        // as after rotation, does not show it again.
        mViewCommands.afterApply(command)
    }

    override fun showReportDateTime(reportDateTime: String) {
        // Calls made while detached pile up rather than replace each other: "A" then "B" replays
        // as "A" then "B" on attach.
        val command = ShowReportDateTimeCommand(reportDateTime)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReportDateTime(reportDateTime)
        }

        mViewCommands.afterApply(command)
    }

    override fun showStoresCount(storesCount: Int) {
        // A count of 0 is delivered like any other value; nothing here checks the range.
        val command = ShowStoresCountCommand(storesCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStoresCount(storesCount)
        }

        mViewCommands.afterApply(command)
    }

    override fun setSearchEnabled(enable: Boolean) {
        // Toggling true then false while detached replays both, so the view ends with search
        // disabled.
        val command = SetSearchEnabledCommand(enable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSearchEnabled(enable)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupSearchResults(searchRepository: PageableEntitySearchRepository) {
        // The command keeps a reference to the repository until it is delivered, so the repository
        // lives at least that long.
        val command = SetupSearchResultsCommand(searchRepository)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setupSearchResults(searchRepository)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEntityNameTitle(evtityName: String) {
        // The parameter name evtityName is only local; the command stores the same string as
        // entityName.
        val command = SetEntityNameTitleCommand(evtityName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEntityNameTitle(evtityName)
        }

        mViewCommands.afterApply(command)
    }

    override fun setFavorite(favorite: Boolean) {
        // Several values sent while detached all replay in order, so the last one is what the view
        // is left showing.
        val command = SetFavoriteCommand(favorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavorite(favorite)
        }

        mViewCommands.afterApply(command)
    }

    override fun showContacts(contacts: List<ContactEntity>, messagerLaunchMode: MessagerLaunchMode) {
        // Contacts and launch mode are captured in one command, so a replay keeps them paired.
        val command = ShowContactsCommand(contacts, messagerLaunchMode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showContacts(contacts, messagerLaunchMode)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessager(contactPhone: String, launchMode: MessagerLaunchMode) {
        // If no view is attached, the request is replayed on the next attach rather than lost.
        val command = ShowMessagerCommand(contactPhone, launchMode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessager(contactPhone, launchMode)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessagerNotInstalledMessage() {
        // This command takes no arguments, so a queued copy only records that the message is owed.
        // Two calls while detached show it twice.
        val command = ShowMessagerNotInstalledMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessagerNotInstalledMessage()
        }

        mViewCommands.afterApply(command)
    }

    override fun showReportHistory() {
        // Uses SkipStrategy: beforeApply keeps nothing, so if no view is attached the request to
        // open report history is lost, not delayed.
        val command = ShowReportHistoryCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReportHistory()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEntity(entityId: Int) {
        // Also skipped when detached. With a view attached, EntityOverviewFragment passes the id
        // to MainActivityN, and does nothing if its activity is some other type.
        val command = ShowEntityCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntity(entityId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoAlert(titleResId: Int, messageResId: Int) {
        // Both arguments are resource ids handed on unchecked; the alert is skipped if no view is
        // attached.
        val command = ShowInfoAlertCommand(titleResId, messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoAlert(titleResId, messageResId)
        }

        mViewCommands.afterApply(command)
    }

    override fun shareEntityData(link: String, entityName: String) {
        // Skipped when detached. The command stores link as shareLink and entityName as kpiName;
        // only the names differ.
        val command = ShareEntityDataCommand(link, entityName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareEntityData(link, entityName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The queued command holds this list by reference, so changing the list before
     * delivery changes what is shown.
     */
    override fun showEntityHierarchy(elements: List<IerarchyItem>) {
        // One-execution: the hierarchy is queued while detached and is not repeated after it has
        // been shown.
        val command = ShowEntityHierarchyCommand(elements)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityHierarchy(elements)
        }

        mViewCommands.afterApply(command)
    }

    override fun showSameLevelEntitiesPopup(sameLevelEntities: List<ClassicSimpleEntity>) {
        // The popup is shown once. After it has been applied, a reattach does not reopen it,
        // because afterApply removed the command.
        val command = ShowSameLevelEntitiesPopupCommand(sameLevelEntities)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSameLevelEntitiesPopup(sameLevelEntities)
        }

        mViewCommands.afterApply(command)
    }

    override fun startFlashReportScreen() {
        // Skip strategy: starting the flash report screen while detached does nothing, and there
        // is no later retry.
        val command = StartFlashReportScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startFlashReportScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun showLoadingIndicator(show: Boolean) {
        // Worked case: true then false while detached both replay in order, so the indicator ends
        // hidden. Each value is delivered once.
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class tied to this state. The string names it for the strategy, and
     * the strategy class decides whether the command waits for a view or is dropped.
     */
    inner class SetEntityKpiPagesCommand(val kpiPages: List<KpiPage>, val currentPagePosition: Int):
            ViewCommand<EntityOverviewView>("setEntityKpiPages", OneExecutionStateStrategy::class.java) {

        /**
         * apply is what replays the command on a view that attaches later.
         */
        override fun apply(view: EntityOverviewView) {
            view.setEntityKpiPages(kpiPages, currentPagePosition)
        }
    }

    inner class ShowReportDateTimeCommand(val reportDate: String):
            ViewCommand<EntityOverviewView>("showReportDateTime", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showReportDateTime(reportDate)
        }
    }

    inner class ShowStoresCountCommand(val storesCount: Int):
            ViewCommand<EntityOverviewView>("showStoresCount", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showStoresCount(storesCount)
        }
    }

    inner class SetSearchEnabledCommand(val enable: Boolean):
            ViewCommand<EntityOverviewView>("setSearchEnabled", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.setSearchEnabled(enable)
        }
    }

    inner class SetupSearchResultsCommand(val repository: PageableEntitySearchRepository):
            ViewCommand<EntityOverviewView>("setupSearchResults", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.setupSearchResults(repository)
        }
    }

    inner class SetEntityNameTitleCommand(val entityName: String):
            ViewCommand<EntityOverviewView>("setEntityNameTitle", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.setEntityNameTitle(entityName)
        }
    }

    inner class SetFavoriteCommand(val favorite: Boolean):
            ViewCommand<EntityOverviewView>("setFavorite", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.setFavorite(favorite)
        }
    }

    inner class ShowContactsCommand(val contacts: List<ContactEntity>,  val messagerLaunchMode: MessagerLaunchMode):
            ViewCommand<EntityOverviewView>("showContacts", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showContacts(contacts, messagerLaunchMode)
        }
    }

    inner class ShowMessagerCommand(val contactPhone: String, val launchMode: MessagerLaunchMode):
            ViewCommand<EntityOverviewView>("showMessager", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showMessager(contactPhone, launchMode)
        }
    }

    inner class ShowMessagerNotInstalledMessageCommand:
            ViewCommand<EntityOverviewView>("showMessagerNotInstalledMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showMessagerNotInstalledMessage()
        }
    }

    /**
     * Unlike the one-execution default set on EntityOverviewView, this command uses SkipStrategy,
     * so it is never queued.
     */
    inner class ShowReportHistoryCommand:
            ViewCommand<EntityOverviewView>("showReportHistory", SkipStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showReportHistory()
        }
    }

    inner class ShowEntityCommand(val id: Int):
            ViewCommand<EntityOverviewView>("showEntity", SkipStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showEntity(id)
        }
    }

    inner class ShowInfoAlertCommand(val titleResId: Int, val msgResId: Int):
            ViewCommand<EntityOverviewView>("showInfoAlert", SkipStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showInfoAlert(titleResId, msgResId)
        }
    }

    inner class ShareEntityDataCommand(val shareLink: String, val kpiName: String):
            ViewCommand<EntityOverviewView>("shareEntityData", SkipStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.shareEntityData(shareLink, kpiName)
        }
    }

    inner class ShowEntityHierarchyCommand(val data: List<IerarchyItem>):
            ViewCommand<EntityOverviewView>("showEntityHierarchy", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showEntityHierarchy(data)
        }
    }

    inner class ShowSameLevelEntitiesPopupCommand(val data: List<ClassicSimpleEntity>):
            ViewCommand<EntityOverviewView>("showSameLevelEntitiesPopup", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showSameLevelEntitiesPopup(data)
        }
    }

    inner class StartFlashReportScreenCommand:
            ViewCommand<EntityOverviewView>("startFlashReportScreen", SkipStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.startFlashReportScreen()
        }
    }

    /**
     * This is the last command; it delivers its stored boolean exactly as given, once per call.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean):
            ViewCommand<EntityOverviewView>("showLoadingIndicator", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EntityOverviewView) {
            view.showLoadingIndicator(show)
        }
    }

}
