/*
 * Records every call a presenter makes on a RankingView and forwards it to each attached view, so
 * that views attaching later can be brought up to date. Each method wraps its arguments in a
 * ViewCommand and hands it to mViewCommands.beforeApply. It returns early if no view is attached;
 * otherwise it calls every view and then afterApply. The strategy class given to each command
 * decides what the queue keeps: AddToEndStrategy commands pile up and are replayed in call order,
 * while OneExecutionStateStrategy commands are removed once applied. The second group of overrides
 * covers calls inherited from BaseKpiView.
 */
package com.fendetix.retailapp.presentation.kpis.ranking

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.data.TableRow
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.ranking.RankingColumn
import com.fendetix.retailapp.dataModel.KpiType

/**
 * Implements RankingView itself so a presenter can call it like a real view while no fragment is
 * present.
 */
class `RankingView$$State`: MvpViewState<RankingView>(), RankingView {

    override fun showEmptyListMsg() {
        var viewCommand = ShowEmptyListMsgCommand()
        // The command is queued before any view is touched, so it is recorded even when nothing is
        // attached.
        mViewCommands.beforeApply(viewCommand)

        // With no attached view the method stops here and never reaches afterApply, so the command
        // stays queued and runs when a view attaches; this matters most for one-shot commands,
        // which afterApply would otherwise discard.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyListMsg()
        }

        // afterApply lets the strategy clean up after delivery; under AddToEndStrategy the command
        // stays queued, which is why this one reappears on every re-attach.
        mViewCommands.afterApply(viewCommand)
    }
    /**
     * The parameter is named data while the command stores it as tableData; both point to the same
     * TableData object, which the queue keeps by reference.
     */
    override fun showTableData(data: TableData) {
        var viewCommand = ShowTableDataCommand(data)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTableData(data)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun invalidateTableHeaders(data: List<Pair<String, RankingColumn>>) {
        var viewCommand = InvalidateTableHeadersCommand(data)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.invalidateTableHeaders(data)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Every call appends a new SortDataByCommand, so on replay all sorts run after any earlier
     * showTableData calls, in their original order; for example showTableData, then sortDataBy(2,
     * true), then sortDataBy(2, false) ends sorted descending on column 2.
     */
    override fun sortDataBy(position: Int, sortAsc: Boolean) {
        var viewCommand = SortDataByCommand(position, sortAsc)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sortDataBy(position, sortAsc)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Uses OneExecutionStateStrategy, so once the command is delivered to an attached view it is
     * dropped, and re-attaching does not open the entity again.
     */
    override fun showEntity(entityId: Int) {
        var viewCommand = ShowEntityCommand(entityId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntity(entityId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showTopThree(columnTitle: String, values: List<TableRow>) {
        var viewCommand = ShowTopThreeCommand(columnTitle, values)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTopThree(columnTitle, values)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showKpiSelection(columnHeader: ColumnHeader<RankingColumn>, columns: List<Pair<String, RankingColumn>>) {
        var viewCommand = ShowKpiSelectionCommand(columnHeader, columns)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showKpiSelection(columnHeader, columns)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Like the other AddToEndStrategy commands here, this one accumulates: calling
     * showEmptyListMsg three times replays it three times.
     */
    inner class ShowEmptyListMsgCommand : ViewCommand<RankingView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showEmptyListMsg()
        }
    }
    /**
     * The string passed to ViewCommand is the method name used as the command's tag; the strategy
     * is handed over as a Java class.
     */
    inner class ShowTableDataCommand(val tableData: TableData) : ViewCommand<RankingView>("showTableData", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showTableData(tableData)
        }
    }
    inner class InvalidateTableHeadersCommand(val data: List<Pair<String, RankingColumn>>) : ViewCommand<RankingView>("invalidateTableHeaders", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.invalidateTableHeaders(data)
        }
    }

    /**
     * Captures position and sortAsc at call time; because they are an Int and a Boolean, later
     * changes by the caller cannot alter the replayed values.
     */
    inner class SortDataByCommand(val position: Int, val sortAsc: Boolean) : ViewCommand<RankingView>("sortDataBy", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.sortDataBy(position, sortAsc)
        }
    }

    inner class ShowEntityCommand(val entityId: Int) : ViewCommand<RankingView>("showEntity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showEntity(entityId)
        }
    }

    /**
     * The command holds the same List object it was given. Any changes made to that list
     * after this call show up when the command is replayed.
     */
    inner class ShowTopThreeCommand(val columnTitle: String, val values: List<TableRow>) : ViewCommand<RankingView>("showTopThree", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showTopThree(columnTitle, values)
        }
    }

    /**
     * OneExecutionStateStrategy applies this once and then drops it, like showEntity and unlike
     * the ranking data commands.
     */
    inner class ShowKpiSelectionCommand(val columnHeader: ColumnHeader<RankingColumn>, val columns: List<Pair<String, RankingColumn>>) : ViewCommand<RankingView>("showKpiSelection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showKpiSelection(columnHeader, columns)
        }
    }


    /**
     * From here on the overrides come from BaseKpiView; each follows the same record-then-forward
     * pattern with its own command class below.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        var viewCommand = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        var viewCommand = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        var viewCommand = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The center coordinates and the whole MenuOverlaySettings object are captured in one one-shot
     * command, so each call shows the overlay at most once on an attached view.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        var viewCommand = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Under AddToEndStrategy both show(true) and show(false) stay queued, so a re-attached view
     * replays the sequence and ends in the last state sent.
     */
    override fun showLoadingIndicator(show: Boolean) {
        var viewCommand = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(viewCommand)
    }
    /**
     * Keeps one command per call regardless of kpiType, so replay reapplies the alert flag for
     * each KPI in the order the flags were set.
     */
    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) : ViewCommand<RankingView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) : ViewCommand<RankingView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * One-shot like showEntity, so the alert screen is not reopened when a view re-attaches after
     * it was shown.
     */
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) : ViewCommand<RankingView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showAlertScreen(alertArgs)
        }

    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<RankingView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showLoadingIndicator(show)
        }

    }

    /**
     * Its OneExecutionStateStrategy puts it with the other navigation-like calls: showEntity,
     * showKpiSelection and showAlertScreen.
     */
    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) : ViewCommand<RankingView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RankingView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

    }
}
