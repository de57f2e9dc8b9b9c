/*
 * Records each call made on a BaseTableView as a ViewCommand and forwards it to every attached
 * view. This lets a presenter call the view while none is attached, and lets a newly attached view
 * catch up by replaying the queue. Each override follows the same order: build the command, pass
 * it to mViewCommands.beforeApply so its strategy can queue it, stop if no view is attached, call
 * every view, then call afterApply so the strategy can drop commands meant to run once. The inner
 * command classes carry the arguments and repeat the call in apply during replay.
 */
package com.fendetix.retailapp.presentation.base.table

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.tables.Column
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.dataModel.KpiType

import kotlin.Pair

/**
 * Covers both the table methods of BaseTableView and the ones inherited from BaseKpiView, so a
 * presenter reaches all of them through one object. T must match the column type of the views it
 * serves.
 */
open class `BaseTableView$$State`<T: Column> : MvpViewState<BaseTableView<T>>(), BaseTableView<T> {
    override fun showTableData(tableData: TableData) {
        val cmd = ShowTableDataCommand(tableData)
        // beforeApply runs even when no view is attached, so the command is queued in every case.
        // With AddToEndStrategy, three calls leave three ShowTableDataCommand entries, which
        // replay in call order.
        mViewCommands.beforeApply(cmd)

        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it. Both null and empty mean no attached view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showTableData(tableData)
        }

        // afterApply is reached only after every view has been called. For AddToEndStrategy the
        // command stays queued and is replayed on the next attach.
        mViewCommands.afterApply(cmd)
    }

    override fun invalidateTableHeaders(data: List<Pair<String, T>>) {
        val cmd = InvalidateTableHeadersCommand(data)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.invalidateTableHeaders(data)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        // Position and direction are stored as passed. A reattached view therefore replays every
        // sort in order and ends on the last one requested.
        val cmd = SortDataByCommand(position, sortedAsc)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.sortDataBy(position, sortedAsc)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun showEmptyListMsg() {
        val cmd = ShowEmptyListMsgCommand()
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showEmptyListMsg()
        }

        mViewCommands.afterApply(cmd)
    }

    override fun showEntity(entityId: Int) {
        val cmd = ShowEntityCommand(entityId)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showEntity(entityId)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun setPageTitle(pageTitle: String) {
        val cmd = SetPageTitleCommand(pageTitle)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.setPageTitle(pageTitle)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun showErrorMsg() {
        val cmd = ShowErrorMsgCommand()
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showErrorMsg()
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * The command built here carries OneExecutionStateStrategy, matching the interface annotation.
     * A request made while detached waits for the next attach, runs once, and is then removed by
     * afterApply.
     */
    override fun showKpiSelection(columnHeader: ColumnHeader<T>, columns: List<Pair<String, T>>) {
        val cmd = ShowKpiSelectionCommand(columnHeader, columns)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showKpiSelection(columnHeader, columns)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * Appended without replacing older entries for the same kpiType. Toggling one KPI to true and
     * then to false replays both values in order, and the view ends on false.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val cmd = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(cmd)
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val cmd = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * ShowAlertScreenCommand is one-execution, so the alert screen opens once per call and is not
     * reopened when a view reattaches.
     */
    override fun showAlertScreen(arguments: AlertSettingsArguments) {
        val cmd = ShowAlertScreenCommand(arguments)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showAlertScreen(arguments)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * The overlay position and kpiNumber travel in a one-execution command. A tap at (120, 340)
     * opens the menu once and is not repeated on replay.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val cmd = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * Each show or hide is appended. After show(true) then show(false), a reattached view replays
     * both calls and ends with the indicator hidden.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val cmd = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(cmd)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view: BaseTableView<T> in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(cmd)
    }

    /**
     * Keeps the TableData reference for as long as the queue holds the command. apply repeats the
     * call on each view that is attached later.
     */
    inner class ShowTableDataCommand(val tableData: TableData) : ViewCommand<BaseTableView<T>>(
        "showTableData", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showTableData(tableData)
        }
    }

    inner class InvalidateTableHeadersCommand(val data: List<Pair<String, T>>) : ViewCommand<BaseTableView<T>>(
        "invalidateTableHeaders", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.invalidateTableHeaders(data)
        }
    }

    inner class SortDataByCommand(val position: Int, val sortedAsc: Boolean) : ViewCommand<BaseTableView<T>>(
        "sortDataBy", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.sortDataBy(position, sortedAsc)
        }
    }

    inner class ShowEmptyListMsgCommand : ViewCommand<BaseTableView<T>>(
        "showEmptyListMsg", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showEmptyListMsg()
        }
    }

    inner class ShowEntityCommand(val entityId: Int) : ViewCommand<BaseTableView<T>>(
        "showEntity", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showEntity(entityId)
        }
    }

    inner class SetPageTitleCommand(val pageTitle: String) : ViewCommand<BaseTableView<T>>(
        "setPageTitle", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.setPageTitle(pageTitle)
        }
    }

    inner class ShowErrorMsgCommand : ViewCommand<BaseTableView<T>>(
        "showErrorMsg", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showErrorMsg()
        }
    }

    /**
     * Only this command, ShowAlertScreenCommand and ShowEntityActionCommand use
     * OneExecutionStateStrategy. All the other commands here use AddToEndStrategy.
     */
    inner class ShowKpiSelectionCommand(val columnHeader: ColumnHeader<T>, val columns: List<Pair<String, T>>) :
        ViewCommand<BaseTableView<T>>("showKpiSelection", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showKpiSelection(columnHeader, columns)
        }
    }

    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) :
        ViewCommand<BaseTableView<T>>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) :
        ViewCommand<BaseTableView<T>>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.setBackScrollEnabled(enabled)
        }
    }

    /**
     * apply passes alertArgs back unchanged as the arguments of showAlertScreen.
     */
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) :
        ViewCommand<BaseTableView<T>>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showAlertScreen(alertArgs)
        }
    }

    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) : ViewCommand<BaseTableView<T>>(
        "showEntityAction", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<BaseTableView<T>>(
        "showLoadingIndicator", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: BaseTableView<T>) {
            mvpView.showLoadingIndicator(show)
        }
    }
}
