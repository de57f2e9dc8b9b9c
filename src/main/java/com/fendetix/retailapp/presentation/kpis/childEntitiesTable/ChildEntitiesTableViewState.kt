/*
 * Records each view call as a command and forwards it to every attached view. Each method builds a
 * command, hands it to mViewCommands.beforeApply, calls each view in mViews, and then calls
 * afterApply. The matching inner command class repeats the same call when queued commands are
 * applied to a view attached later. The strategy named in each command decides what stays queued:
 * AddToEndStrategy keeps every call in order, while OneExecutionStateStrategy is used for
 * navigation and overlay calls.
 */
package com.fendetix.retailapp.presentation.kpis.childEntitiesTable

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.dataModel.KpiType

class `ChildEntitiesTableView$$State` : MvpViewState<ChildEntitiesTableView>(),
    ChildEntitiesTableView {

    override fun showEmptyListMsg() {
        val command = ShowEmptyListMsgCommand()
        // beforeApply must run before the early return, so the command is queued even when no view
        // receives it now.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns here without calling afterApply. The command
        // then waits in the queue until a view attaches.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEmptyListMsg()
        }

        // afterApply runs only after at least one view has received the call. For one-execution
        // commands, this is the step that takes them back out of the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndStrategy every call is kept, so showing the empty message twice replays it
     * twice.
     */
    inner class ShowEmptyListMsgCommand :
        ViewCommand<ChildEntitiesTableView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(view: ChildEntitiesTableView) {
            view.showEmptyListMsg()
        }
    }

    /**
     * Each table result is queued separately, so a view that attaches later receives every table
     * shown so far, oldest first.
     */
    override fun showTableData(tableData: TableData) {
        val command = ShowTableDataCommand(tableData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showTableData(tableData)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowTableDataCommand(val tableData: TableData) :
        ViewCommand<ChildEntitiesTableView>("showTableData", AddToEndStrategy::class.java) {
        override fun apply(view: ChildEntitiesTableView) {
            view.showTableData(tableData)
        }
    }

    /**
     * Each header click adds its own command. Three clicks on column 1 queue (1, false), (1, true)
     * and (1, false), and all three are replayed in that order on reattach.
     */
    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        val command = SortDataByCommand(position, sortedAsc)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.sortDataBy(position, sortedAsc)
        }

        mViewCommands.afterApply(command)
    }

    inner class SortDataByCommand(val position: Int, val sortedAsc: Boolean) :
        ViewCommand<ChildEntitiesTableView>("sortDataBy", AddToEndStrategy::class.java) {
        override fun apply(view: ChildEntitiesTableView) {
            view.sortDataBy(position, sortedAsc)
        }
    }

    /**
     * This navigation call uses OneExecutionStateStrategy, so it is delivered once and is not
     * replayed when a view attaches again.
     */
    override fun showEntity(entityId: Int) {
        val command = ShowEntityCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEntity(entityId)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowEntityCommand(val entityId: Int) :
        ViewCommand<ChildEntitiesTableView>("showEntity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildEntitiesTableView) {
            view.showEntity(entityId)
        }
    }

    /**
     * Repeated title changes are all kept and replayed, so the last one applied is the one that
     * shows.
     */
    override fun setPageTitle(pageTitle: String) {
        val command = SetPageTitleCommand(pageTitle)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setPageTitle(pageTitle)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetPageTitleCommand(val pageTitle: String) :
        ViewCommand<ChildEntitiesTableView>("setPageTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ChildEntitiesTableView) {
            view.setPageTitle(pageTitle)
        }
    }

    /**
     * Alert-settings state is kept with AddToEndStrategy, so a reattached view gets each reported
     * kpiType and flag again.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetHasAlertSettingsCommand(
        val kpiType: KpiType,
        val hasAlertSettings: Boolean
    ) :
        ViewCommand<ChildEntitiesTableView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: ChildEntitiesTableView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    /**
     * Each enabled or disabled call is replayed in sequence, ending on the most recent value.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) :
        ViewCommand<ChildEntitiesTableView>(
            "setBackScrollEnabled",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ChildEntitiesTableView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * This screen opens only once. If no view is attached, it waits and is shown on the next
     * attach.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy takes this command back out of the queue after it has been
     * applied.
     */
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) :
        ViewCommand<ChildEntitiesTableView>(
            "showAlertScreen", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChildEntitiesTableView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * The overlay position and settings are passed through unchanged to every attached view.
     */
    override fun showEntityAction(
        centerX: Int, centerY: Int, entityId: Int,
        settings: MenuOverlaySettings
    ) {
        val command = ShowEntityActionCommand(centerX, centerY, entityId, settings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEntityAction(centerX, centerY, entityId, settings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The third argument receives the entityId given to showEntityAction. It is stored as
     * kpiNumber and passed back in the same position.
     */
    inner class ShowEntityActionCommand(
        val centerX: Int, val centerY: Int, val kpiNumber: Int,
        val settings: MenuOverlaySettings
    ) :
        ViewCommand<ChildEntitiesTableView>(
            "showEntityAction", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChildEntitiesTableView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Both true and false calls are queued in order, so replaying show(true) then show(false)
     * leaves the indicator hidden.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<ChildEntitiesTableView>(
            "showLoadingIndicator",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ChildEntitiesTableView) {
            view.showLoadingIndicator(show)
        }
    }
}
