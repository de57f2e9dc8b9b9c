/*
 * Wraps each AreaTimeView call in a command object, queues it, and forwards the call to every
 * attached view, so a view that attaches or re-attaches later can be brought up to date by
 * replaying the queue. Every method follows the same order: build the command, pass it to
 * mViewCommands.beforeApply, return early if no view is attached, call each view, then call
 * afterApply. The strategy class given to each command decides what the queue keeps:
 * AddToEndStrategy commands stay queued for replay, while OneExecutionStateStrategy commands are
 * dropped once applied. Each nested command class holds the call's arguments and makes the same
 * call again in apply.
 */
package com.fendetix.retailapp.presentation.status.pages.areaTime

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.tables.areaTime.AreaTimeColumn
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.dataModel.KpiType

// Records view calls as commands so they can be replayed to views attached later.
class `AreaTimeView$$State` : MvpViewState<AreaTimeView>(),
    AreaTimeView {
    override fun showTableData(tableData: TableData) {
        val command = ShowTableDataCommand(tableData)
        // Queuing comes before the view check, so the command is kept even when no view is
        // attached and is delivered on the next attach.
        mViewCommands.beforeApply(command)

        // With no view attached the call stops here and afterApply is skipped, so a one-shot
        // command stays queued until a view receives it.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showTableData(tableData) }

        // afterApply lets the strategy prune the queue after delivery; AddToEndStrategy keeps this
        // command, so table data is sent again on every re-attach.
        mViewCommands.afterApply(command)
    }

    /**
     * Each call appends another command rather than replacing the last one, so replay re-issues
     * every header change in call order.
     */
    override fun invalidateTableHeaders(data: List<Pair<String, AreaTimeColumn>>) {
        val command = InvalidateTableHeadersCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.invalidateTableHeaders(data) }

        mViewCommands.afterApply(command)
    }

    /**
     * Replay keeps call order, e.g. showTableData followed by sortDataBy(2, false) reaches a
     * re-attached view as data first, then the sort.
     */
    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        val command = SortDataByCommand(position, sortedAsc)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.sortDataBy(position, sortedAsc) }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept with AddToEndStrategy, so a re-attached view gets the empty-list message again at its
     * place in the replayed sequence.
     */
    override fun showEmptyListMsg() {
        val command = ShowEmptyListMsgCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showEmptyListMsg() }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndStrategy, so the selection is sent again on each re-attach, unlike showEntity,
     * showAlertScreen and showEntityAction, which run once.
     */
    override fun showKpiSelection(
        columnHeader: ColumnHeader<AreaTimeColumn>,
        map: List<Pair<String, AreaTimeColumn>>
    ) {
        val command = ShowKpiSelectionCommand(columnHeader, map)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showKpiSelection(columnHeader, map) }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: with views attached it is applied and then removed in afterApply; otherwise it
     * waits in the queue and is removed after the first view receives it.
     */
    override fun showEntity(entityId: Int) {
        val command = ShowEntityCommand(entityId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showEntity(entityId) }

        mViewCommands.afterApply(command)
    }

    /**
     * Titles are queued like the table commands, so a replay applies every title set so far, in
     * the order they were set.
     */
    override fun setTopTitle(value: String) {
        val command = SetTopTitleCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setTopTitle(value) }

        mViewCommands.afterApply(command)
    }

    override fun setFirstColumnTitle(value: String) {
        val command = SetFirstColumnTitleCommand(value)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setFirstColumnTitle(value) }

        mViewCommands.afterApply(command)
    }


    /**
     * Each call is stored separately, so replay re-sends the flag for each KpiType in the order it
     * was set.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setHasAlertSettings(kpiType, hasAlertSettings) }

        mViewCommands.afterApply(command)
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setBackScrollEnabled(enabled) }

        mViewCommands.afterApply(command)
    }


    /**
     * One-shot, so the alert screen is not opened again when a view re-attaches.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertScreen(alertArgs) }

        mViewCommands.afterApply(command)
    }

    /**
     * Coordinates and settings are captured in the command, so a view that attaches before
     * delivery gets the same values; once applied the command is dropped.
     */
    override fun showEntityAction(
        centerX: Int,
        centerY: Int,
        kpiNumber: Int,
        settings: MenuOverlaySettings
    ) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showEntityAction(centerX, centerY, kpiNumber, settings) }

        mViewCommands.afterApply(command)
    }

    /**
     * Each show or hide is appended, so replay re-runs the whole sequence, e.g. true then false
     * replays as show then hide.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLoadingIndicator(show) }

        mViewCommands.afterApply(command)
    }

    /**
     * Inner, so each command belongs to this state instance; the string passed to ViewCommand is
     * the method name, used as the command's tag.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<AreaTimeView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.showLoadingIndicator(show)
        }
    }


    inner class ShowEntityActionCommand(
        val centerX: Int,
        val centerY: Int,
        val kpiNumber: Int,
        val settings: MenuOverlaySettings
    ) :
        ViewCommand<AreaTimeView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        /**
         * Replays with the values stored at call time, not current ones.
         */
        override fun apply(view: AreaTimeView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) :
        ViewCommand<AreaTimeView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.showAlertScreen(alertArgs)
        }
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) :
        ViewCommand<AreaTimeView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) :
        ViewCommand<AreaTimeView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetFirstColumnTitleCommand(val value: String) :
        ViewCommand<AreaTimeView>("setFirstColumnTitle", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.setFirstColumnTitle(value)
        }
    }

    inner class SetTopTitleCommand(val value: String) :
        ViewCommand<AreaTimeView>("setTopTitle", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.setTopTitle(value)
        }
    }

    /**
     * One-shot like the commands above, so a view that attaches later does not open the entity
     * again.
     */
    inner class ShowEntityCommand(val entityId: Int) :
        ViewCommand<AreaTimeView>("showEntity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.showEntity(entityId)
        }
    }

    inner class ShowKpiSelectionCommand(
        val columnHeader: ColumnHeader<AreaTimeColumn>,
        val map: List<Pair<String, AreaTimeColumn>>
    ) :
        ViewCommand<AreaTimeView>("showKpiSelection", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.showKpiSelection(columnHeader, map)
        }
    }

    inner class ShowEmptyListMsgCommand :
        ViewCommand<AreaTimeView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.showEmptyListMsg()
        }
    }

    inner class SortDataByCommand(val position: Int, val sortedAsc: Boolean) :
        ViewCommand<AreaTimeView>("sortDataBy", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.sortDataBy(position, sortedAsc)
        }
    }

    inner class InvalidateTableHeadersCommand(val data: List<Pair<String, AreaTimeColumn>>) :
        ViewCommand<AreaTimeView>("invalidateTableHeaders", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.invalidateTableHeaders(data)
        }
    }

    /**
     * Holds the TableData reference passed in, so replay hands the same object to the new view.
     */
    inner class ShowTableDataCommand(val tableData: TableData) :
        ViewCommand<AreaTimeView>("showTableData", AddToEndStrategy::class.java) {
        override fun apply(view: AreaTimeView) {
            view.showTableData(tableData)
        }
    }

}
