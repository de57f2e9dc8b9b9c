/*
 * Forwards every EntityBudgetView call to the views attached to this MvpViewState, and queues some
 * calls so they are replayed when a view attaches later. Each method wraps its arguments in an
 * inner ViewCommand that holds a tag and a strategy class. It hands that command to
 * mViewCommands.beforeApply, calls the same method on each attached view, then calls afterApply.
 * With no view attached it returns right after beforeApply, so only what the strategy did there
 * takes effect. Each command's apply replays the captured call when the state is restored onto a
 * view.
 */
package com.fendetix.retailapp.presentation.entityBudget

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

/**
 * Acts as the view to the presenter and as the owner of the views list (mViews) and the command
 * queue (mViewCommands), both inherited from MvpViewState. Every override below follows the same
 * beforeApply, deliver, afterApply sequence, so a new view method needs both a command class and
 * an override written the same way.
 */
class `EntityBudgetView$$State`: MvpViewState<EntityBudgetView>(), EntityBudgetView {

    /**
     * Captures the page list and the selected position so the pair can be replayed together. The
     * tag string names the view method it replays, and OneExecutionStateStrategy keeps the command
     * only until one view has received it.
     */
    inner class SetEntityKpiPagesCommand(val kpiPages: List<KpiPage>, val currentPagePosition: Int):
        ViewCommand<EntityBudgetView>("setEntityKpiPages", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.setEntityKpiPages(kpiPages, currentPagePosition)
        }
    }

    /**
     * For example, a call with three pages and position 1 while no view is attached leaves the
     * command queued, and the next attached view receives setEntityKpiPages with those same three
     * pages and position 1.
     */
    override fun setEntityKpiPages(kpiPages: List<KpiPage>, currentPagePosition: Int) {
        SetEntityKpiPagesCommand(kpiPages, currentPagePosition).run {
            // Runs before delivery. With OneExecutionStateStrategy this appends the command to the
            // queue, so it survives the early return below.
            mViewCommands.beforeApply(this)

            // Returning here skips afterApply, so a queued OneExecution command stays in the queue
            // until a view attaches and consumes it.
            if (mViews == null || mViews.isEmpty()) {
                return
            }

            // Calls the view method directly, not through apply, with the same arguments; every
            // attached view gets the call in list order.
            for (view in mViews) {
                view.setEntityKpiPages(kpiPages, currentPagePosition)
            }

            // Reached only after at least one view was served; for OneExecutionStateStrategy this
            // removes the command, so it is not replayed to views that attach later.
            mViewCommands.afterApply(this)

        }
    }

    /**
     * The report date string is passed through unchanged, and formatting is left to the view.
     */
    inner class ShowReportDateTimeCommand(val reportDate: String):
        ViewCommand<EntityBudgetView>("showReportDateTime", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showReportDateTime(reportDate)
        }
    }

    /**
     * Each call creates a new command, so two calls made while detached queue two commands, and
     * both are replayed in the order they were made.
     */
    override fun showReportDateTime(reportDate: String) {
        ShowReportDateTimeCommand(reportDate).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showReportDateTime(reportDate)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Holds the count as an Int exactly as the presenter passes it.
     */
    inner class ShowStoresCountCommand(val storesCount: Int):
        ViewCommand<EntityBudgetView>("showStoresCount", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showStoresCount(storesCount)
        }
    }

    override fun showStoresCount(storesCount: Int) {
        ShowStoresCountCommand(storesCount).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showStoresCount(storesCount)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * A single flag covers both enabling and disabling; the view receives the Boolean as given.
     */
    inner class SetSearchEnabledCommand(val enable: Boolean):
        ViewCommand<EntityBudgetView>("setSearchEnabled", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.setSearchEnabled(enable)
        }
    }

    override fun setSearchEnabled(enable: Boolean) {
        SetSearchEnabledCommand(enable).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.setSearchEnabled(enable)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Keeps a reference to the repository object, so a replayed command hands the view the same
     * instance the presenter passed.
     */
    inner class SetupSearchResultsCommand(val repository: PageableEntitySearchRepository):
        ViewCommand<EntityBudgetView>("setupSearchResults", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.setupSearchResults(repository)
        }
    }

    /**
     * Like the other OneExecution commands, a repository set up while no view is attached is
     * delivered to the first view that attaches.
     */
    override fun setupSearchResults(repository: PageableEntitySearchRepository) {
        SetupSearchResultsCommand(repository).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.setupSearchResults(repository)
            }

            mViewCommands.afterApply(this)

        }
    }

    inner class SetEntityNameTitleCommand(val entityName: String):
        ViewCommand<EntityBudgetView>("setEntityNameTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.setEntityNameTitle(entityName)
        }
    }

    override fun setEntityNameTitle(entityName: String) {
        SetEntityNameTitleCommand(entityName).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.setEntityNameTitle(entityName)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Carries only the favorite flag, with no entity id; the view applies it to whatever it
     * currently shows.
     */
    inner class SetFavoriteCommand(val favorite: Boolean):
        ViewCommand<EntityBudgetView>("setFavorite", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.setFavorite(favorite)
        }
    }

    override fun setFavorite(favorite: Boolean) {
        SetFavoriteCommand(favorite).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.setFavorite(favorite)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Both arguments are captured together so a replay keeps the contact list paired with its
     * launch mode.
     */
    inner class ShowContactsCommand(
        val contacts: List<ContactEntity>,
        val messagerLaunchMode: MessagerLaunchMode
    ): ViewCommand<EntityBudgetView>("showContacts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showContacts(contacts, messagerLaunchMode)
        }
    }

    override fun showContacts(
        contacts: List<ContactEntity>,
        messagerLaunchMode: MessagerLaunchMode
    ) {
        ShowContactsCommand(contacts, messagerLaunchMode).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showContacts(contacts, messagerLaunchMode)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Pairs one phone string with a launch mode; nothing here checks the phone value.
     */
    inner class ShowMessagerCommand(
        val contactPhone: String,
        val launchMode: MessagerLaunchMode
    ): ViewCommand<EntityBudgetView>("showMessager", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showMessager(contactPhone, launchMode)
        }
    }

    override fun showMessager(contactPhone: String, launchMode: MessagerLaunchMode) {
        ShowMessagerCommand(contactPhone, launchMode).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showMessager(contactPhone, launchMode)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Carries no data; a new instance per call still lets the queue hold each pending message
     * separately.
     */
    inner class ShowMessagerNotInstalledMessageCommand():
        ViewCommand<EntityBudgetView>("showMessagerNotInstalledMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showMessagerNotInstalledMessage()
        }
    }

    override fun showMessagerNotInstalledMessage() {
        ShowMessagerNotInstalledMessageCommand().run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showMessagerNotInstalledMessage()
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply, so this command
     * reaches only views attached at call time.
     */
    inner class ShowReportHistoryCommand():
        ViewCommand<EntityBudgetView>("showReportHistory", SkipStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showReportHistory()
        }
    }

    /**
     * If no view is attached, the early return drops this call for good; a view that attaches
     * later never opens the report history.
     */
    override fun showReportHistory() {
        ShowReportHistoryCommand().run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showReportHistory()
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Also under SkipStrategy, so the id reaches only views attached when the call is made.
     */
    inner class ShowEntityCommand(val id: Int):
        ViewCommand<EntityBudgetView>("showEntity", SkipStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showEntity(id)
        }
    }

    /**
     * Each attached view receives showEntity with the same id; nothing is queued for later views.
     */
    override fun showEntity(id: Int) {
        ShowEntityCommand(id).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showEntity(id)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Both values are Ints passed on untouched to showInfoAlert; under SkipStrategy an alert
     * raised while detached is lost.
     */
    inner class ShowInfoAlertCommand(val titleResId: Int, val msgResId: Int):
        ViewCommand<EntityBudgetView>("showInfoAlert", SkipStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showInfoAlert(titleResId, msgResId)
        }
    }

    override fun showInfoAlert(titleResId: Int, msgResId: Int) {
        ShowInfoAlertCommand(titleResId, msgResId).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showInfoAlert(titleResId, msgResId)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Shares the link and KPI name only with views present at call time; a detached moment drops
     * the share.
     */
    inner class ShareEntityDataCommand(val shareLink: String, val kpiName: String):
        ViewCommand<EntityBudgetView>("shareEntityData", SkipStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.shareEntityData(shareLink, kpiName)
        }
    }

    override fun shareEntityData(shareLink: String, kpiName: String) {
        ShareEntityDataCommand(shareLink, kpiName).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.shareEntityData(shareLink, kpiName)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * Returns to OneExecutionStateStrategy, so hierarchy data sent while detached waits for the
     * next view.
     */
    inner class ShowEntityHierarchyCommand(val data: List<IerarchyItem>):
        ViewCommand<EntityBudgetView>("showEntityHierarchy", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showEntityHierarchy(data)
        }
    }

    override fun showEntityHierarchy(data: List<IerarchyItem>) {
        ShowEntityHierarchyCommand(data).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showEntityHierarchy(data)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * The same-level list is kept by reference until one view receives it; an empty list is
     * delivered like any other.
     */
    inner class ShowSameLevelEntitiesPopupCommand(val data: List<ClassicSimpleEntity>):
        ViewCommand<EntityBudgetView>("showSameLevelEntitiesPopup", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showSameLevelEntitiesPopup(data)
        }
    }

    override fun showSameLevelEntitiesPopup(data: List<ClassicSimpleEntity>) {
        ShowSameLevelEntitiesPopupCommand(data).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showSameLevelEntitiesPopup(data)
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * SkipStrategy again: the flash report screen opens only if a view is attached at the time of
     * the call.
     */
    inner class StartFlashReportScreenCommand():
        ViewCommand<EntityBudgetView>("startFlashReportScreen", SkipStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.startFlashReportScreen()
        }
    }

    override fun startFlashReportScreen() {
        StartFlashReportScreenCommand().run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.startFlashReportScreen()
            }

            mViewCommands.afterApply(this)

        }
    }

    /**
     * For example, showLoadingIndicator(true) followed by showLoadingIndicator(false) while
     * detached queues two commands. On attach they are replayed in order, so the indicator ends
     * hidden.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean):
        ViewCommand<EntityBudgetView>("showLoadingIndicator", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EntityBudgetView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * When views are attached, every view gets the flag at once, and afterApply clears the
     * command, so a later view does not see it again.
     */
    override fun showLoadingIndicator(show: Boolean) {
        ShowLoadingIndicatorCommand(show).run {
            mViewCommands.beforeApply(this)

            if (mViews == null || mViews.isEmpty()) {
                return
            }

            for (view in mViews) {
                view.showLoadingIndicator(show)
            }

            mViewCommands.afterApply(this)

        }
    }

}
