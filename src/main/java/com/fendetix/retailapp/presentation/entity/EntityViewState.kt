/*
 * Relays each call on the entity screen's view contract to the attached views, and lets Moxy's
 * command queue decide which calls survive while no view is attached. Each override wraps its
 * arguments in a matching inner ViewCommand, passes it to mViewCommands.beforeApply, calls the
 * same method on each attached view, and then passes it to afterApply. Commands built with
 * OneExecutionStateStrategy stay queued when no view is attached and are replayed once on the next
 * attach. SkipStrategy commands are dropped in that case. The order of the three steps matters,
 * because the early return for an empty view set skips afterApply.
 */
package com.fendetix.retailapp.presentation.entity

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

// Moxy resolves the view state by the "<View>$$State" class name
class `EntityView$$State` : MvpViewState<EntityView>(),
    EntityView {

    /**
     * Publishes the KPI pages and the selected index. Every override below follows the same steps
     * traced here and differs only in its command type and arguments.
     */
    override fun setEntityKpiPages(
        kpiPages: List<KpiPage>,
        currentPagePosition: Int
    ) {
        // The command holds the list reference and the index as given, so a later replay passes
        // exactly these values.
        val command =
            SetEntityKpiPagesCommand(
                kpiPages,
                currentPagePosition
            )
        // Under OneExecutionStateStrategy this appends the command to the pending queue before any
        // view sees it, so the call is recorded even if nothing is attached.
        mViewCommands.beforeApply(
            command
        )
        // With no attached view the method stops here and never reaches afterApply, so the command
        // stays queued. For example, pages set during a configuration change are delivered when
        // the recreated view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Every attached view gets the call directly, in the set's iteration order.
        for (
        view
        in
        mViews
        ) {
            view.setEntityKpiPages(
                kpiPages,
                currentPagePosition
            )
        }
        // After delivery the one-time strategy removes the command from the queue, so a later
        // reattach does not show the pages a second time.
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Queued and delivered once, like the KPI pages. If this is called twice while detached, both
     * report dates are replayed in call order, ending on the second.
     */
    override fun showReportDateTime(reportDate: String) {
        val command =
            ShowReportDateTimeCommand(
                reportDate
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showReportDateTime(
                reportDate
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Uses the same one-time queueing, so a store count sent while detached reaches the next
     * attached view.
     */
    override fun showStoresCount(storesCount: Int) {
        val
                command =
            ShowStoresCountCommand(
                storesCount
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showStoresCount(
                storesCount
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Search enable state follows the same path, and the Boolean is fixed in the command at call
     * time.
     */
    override fun setSearchEnabled(enable: Boolean) {
        val
                command =
            SetSearchEnabledCommand(
                enable
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.setSearchEnabled(
                enable
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Follows the same queue-then-deliver path, with the repository object as the only argument.
     */
    override fun setupSearchResults(repository: PageableEntitySearchRepository) {
        val
                command =
            SetupSearchResultsCommand(
                repository
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.setupSearchResults(
                repository
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * A title update made while detached is queued once, like the other one-time calls.
     */
    override fun setEntityNameTitle(entityName: String) {
        val
                command =
            SetEntityNameTitleCommand(
                entityName
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.setEntityNameTitle(
                entityName
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Calling setFavorite(true) and then setFavorite(false) while detached replays both on attach,
     * leaving the view on false.
     */
    override fun setFavorite(favorite: Boolean) {
        val
                command =
            SetFavoriteCommand(
                favorite
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.setFavorite(
                favorite
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Contacts and the launch mode travel together in one command, so the view always receives
     * them as a pair.
     */
    override fun showContacts(
        contacts: List<ContactEntity>,
        messagerLaunchMode: MessagerLaunchMode
    ) {
        val command =
            ShowContactsCommand(
                contacts,
                messagerLaunchMode
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showContacts(
                contacts,
                messagerLaunchMode
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Opening the messenger is also one-time and queued, so it can fire when a view reattaches
     * after the call.
     */
    override fun showMessager(
        contactPhone: String,
        launchMode: MessagerLaunchMode
    ) {
        val command =
            ShowMessagerCommand(
                contactPhone,
                launchMode
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showMessager(
                contactPhone,
                launchMode
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Takes no arguments and is queued like the other one-time commands, so the notice is kept
     * while detached.
     */
    override fun showMessagerNotInstalledMessage() {
        val command =
            ShowMessagerNotInstalledMessageCommand()
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
            view
        in
            mViews
        ) {
            view.showMessagerNotInstalledMessage()
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Built with SkipStrategy, so beforeApply does not queue it. With no attached view, this
     * request is discarded rather than replayed.
     */
    override fun showReportHistory() {
        val command =
            ShowReportHistoryCommand()
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showReportHistory()
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Also skipped when detached: showEntity(42) issued with no view attached never reaches a view
     * later.
     */
    override fun showEntity(id: Int) {
        val command =
            ShowEntityCommand(id)
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showEntity(id)
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * The resource ids are passed through unchanged. Because this is a skip command, an alert
     * raised while detached is lost.
     */
    override fun showInfoAlert(
        titleResId: Int,
        msgResId: Int
    ) {
        val command =
            ShowInfoAlertCommand(
                titleResId,
                msgResId
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showInfoAlert(
                titleResId,
                msgResId
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Sharing is skip-only too, so the link and KPI name reach only views attached at call time.
     */
    override fun shareEntityData(
        shareLink: String,
        kpiName: String
    ) {
        val command =
            ShareEntityDataCommand(
                shareLink,
                kpiName
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.shareEntityData(
                shareLink,
                kpiName
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Hierarchy items are queued once, and the command holds the list reference until a view
     * consumes it.
     */
    override fun showEntityHierarchy(hierarchy: List<IerarchyItem>) {
        val command =
            ShowEntityHierarchyCommand(
                hierarchy
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showEntityHierarchy(
                hierarchy
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * The popup request is one-time and queued, so the popup may appear after reattach, using the
     * entities captured at call time.
     */
    override fun showSameLevelEntitiesPopup(entities: List<ClassicSimpleEntity>) {
        val command =
            ShowSameLevelEntitiesPopupCommand(
                entities
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showSameLevelEntitiesPopup(
                entities
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * A skip command, so the screen launch happens only if a view is attached at the moment of the
     * call.
     */
    override fun startFlashReportScreen() {
        val command =
            StartFlashReportScreenCommand()
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
            view
        in
            mViews
        ) {
            view.startFlashReportScreen()
        }
        mViewCommands.afterApply(
            command
        )
    }

    /**
     * Loading state is one-time: showLoadingIndicator(true) then showLoadingIndicator(false) while
     * detached replays both in order, ending hidden.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command =
            ShowLoadingIndicatorCommand(
                show
            )
        mViewCommands.beforeApply(
            command
        )
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (
        view
        in
        mViews
        ) {
            view.showLoadingIndicator(
                show
            )
        }
        mViewCommands.afterApply(
            command
        )
    }

    inner class ShowLoadingIndicatorCommand constructor(
        @JvmField val show: Boolean
    ) : ViewCommand<EntityView>(
        "showLoadingIndicator",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Nothing in this file invokes apply; Moxy calls it when replaying queued commands to a
         * newly attached view.
         */
        override fun apply(view: EntityView) {
            view.showLoadingIndicator(
                show
            )
        }
    }

    /**
     * Paired with SkipStrategy, so it never enters the queue and its apply is not reached through
     * replay.
     */
    inner class StartFlashReportScreenCommand :
        ViewCommand<EntityView>(
            "startFlashReportScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EntityView) {
            view.startFlashReportScreen()
        }
    }

    /**
     * Holds the entity list under the name data, with the one-time strategy, so it stays queued
     * until delivered.
     */
    inner class ShowSameLevelEntitiesPopupCommand constructor(
        @JvmField
        val data: List<ClassicSimpleEntity>
    ) : ViewCommand<EntityView>(
        "showSameLevelEntitiesPopup",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showSameLevelEntitiesPopup(
                data
            )
        }
    }

    /**
     * Same shape as the popup command, carrying hierarchy items instead.
     */
    inner class ShowEntityHierarchyCommand constructor(
        @JvmField
        val data: List<IerarchyItem>
    ) : ViewCommand<EntityView>(
        "showEntityHierarchy",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showEntityHierarchy(
                data
            )
        }
    }

    /**
     * Both strings are kept as fields, but under SkipStrategy the command is not queued and so is
     * never replayed.
     */
    inner class ShareEntityDataCommand constructor(
        @JvmField val shareLink: String,
        @JvmField val kpiName: String
    ) : ViewCommand<EntityView>(
        "shareEntityData",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.shareEntityData(
                shareLink,
                kpiName
            )
        }
    }

    /**
     * Holds two resource ids and uses SkipStrategy, like the sharing and screen-opening commands.
     */
    inner class ShowInfoAlertCommand constructor(
        @JvmField val titleResId: Int,
        @JvmField val msgResId: Int
    ) : ViewCommand<EntityView>(
        "showInfoAlert",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showInfoAlert(
                titleResId,
                msgResId
            )
        }
    }

    /**
     * Stores only the target id; under SkipStrategy it is not replayed.
     */
    inner class ShowEntityCommand constructor(
        @JvmField val id: Int
    ) : ViewCommand<EntityView>(
        "showEntity",
        SkipStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showEntity(id)
        }
    }

    inner class ShowReportHistoryCommand :
        ViewCommand<EntityView>(
            "showReportHistory",
            SkipStrategy::class.java
        ) {
        override fun apply(view: EntityView) {
            view.showReportHistory()
        }
    }

    /**
     * Takes no arguments but is one-time, unlike the skip commands around it, so the notice can be
     * replayed after reattach.
     */
    inner class ShowMessagerNotInstalledMessageCommand :
        ViewCommand<EntityView>(
            "showMessagerNotInstalledMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: EntityView) {
            view.showMessagerNotInstalledMessage()
        }
    }

    /**
     * The phone string and launch mode are replayed together in apply, in the same argument order
     * as the live call.
     */
    inner class ShowMessagerCommand constructor(
        @JvmField val contactPhone: String,
        @JvmField
        val launchMode: MessagerLaunchMode
    ) : ViewCommand<EntityView>(
        "showMessager",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showMessager(
                contactPhone,
                launchMode
            )
        }
    }

    /**
     * Mirrors the contacts override; apply passes both fields back in constructor order.
     */
    inner class ShowContactsCommand constructor(
        @JvmField val contacts: List<ContactEntity>,
        @JvmField
        val messagerLaunchMode: MessagerLaunchMode
    ) : ViewCommand<EntityView>(
        "showContacts",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showContacts(
                contacts,
                messagerLaunchMode
            )
        }
    }

    /**
     * A one-time Boolean command; replaying several queued instances applies their values in call
     * order.
     */
    inner class SetFavoriteCommand constructor(
        @JvmField val favorite: Boolean
    ) : ViewCommand<EntityView>(
        "setFavorite",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.setFavorite(favorite)
        }
    }

    inner class SetEntityNameTitleCommand constructor(
        @JvmField val entityName: String
    ) : ViewCommand<EntityView>(
        "setEntityNameTitle",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.setEntityNameTitle(
                entityName
            )
        }
    }

    /**
     * Keeps a reference to the repository for as long as the command sits in the queue.
     */
    inner class SetupSearchResultsCommand constructor(
        @JvmField
        val repository: PageableEntitySearchRepository
    ) : ViewCommand<EntityView>(
        "setupSearchResults",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.setupSearchResults(
                repository
            )
        }
    }

    inner class SetSearchEnabledCommand constructor(
        @JvmField val enable: Boolean
    ) : ViewCommand<EntityView>(
        "setSearchEnabled",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.setSearchEnabled(
                enable
            )
        }
    }

    /**
     * The count is replayed unchanged, and zero or negative values pass through as given.
     */
    inner class ShowStoresCountCommand constructor(
        @JvmField val storesCount: Int
    ) : ViewCommand<EntityView>(
        "showStoresCount",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showStoresCount(
                storesCount
            )
        }
    }

    /**
     * The date string is passed on as given, with no parsing or formatting here.
     */
    inner class ShowReportDateTimeCommand constructor(
        @JvmField val reportDate: String
    ) : ViewCommand<EntityView>(
        "showReportDateTime",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EntityView) {
            view.showReportDateTime(
                reportDate
            )
        }
    }

    /**
     * apply passes currentPagePosition unchanged, so matching it against the size of kpiPages is
     * left to the view.
     */
    inner class SetEntityKpiPagesCommand constructor(
        @JvmField val kpiPages: List<KpiPage>,
        @JvmField val currentPagePosition: Int
    ) : ViewCommand<EntityView>(
        "setEntityKpiPages",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Queued page commands replay in call order, so the view ends on the pages from the most
         * recent call.
         */
        override fun apply(view: EntityView) {
            view.setEntityKpiPages(
                kpiPages,
                currentPagePosition
            )
        }
    }

}
