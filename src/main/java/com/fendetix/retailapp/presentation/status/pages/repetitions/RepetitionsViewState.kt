/*
 * Records every call a presenter makes on the repetitions screen and forwards it to the views
 * currently attached. Each method wraps its arguments in a command object and hands it to the
 * command queue before touching any view. It calls afterApply only after the command has reached
 * every attached view. If no view is attached, the method returns right after queuing, so the
 * command waits and is applied when a view attaches. Commands using AddToEndStrategy accumulate
 * and are replayed in call order, while OneExecutionStateStrategy commands are dropped once they
 * have run.
 */
package com.fendetix.retailapp.presentation.status.pages.repetitions

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.tables.data.TableData
import com.fendetix.retailapp.data.tables.ranking.ColumnHeader
import com.fendetix.retailapp.data.tables.repetitions.RepetitionsColumn
import com.fendetix.retailapp.dataModel.KpiType

// Named the way Moxy expects a generated view state to be named
class `RepetitionsView$$State` : MvpViewState<RepetitionsView>(), RepetitionsView {

    /**
     * Each call adds another queued command rather than replacing the previous table, so a view
     * that attaches after three calls receives all three tables in order, ending with the latest.
     */
    override fun showTableData(tableData: TableData) {
        val currentViewCommand = ShowTableDataCommand(tableData)
        // Queuing happens before the attached-views check, so a call made while no view is
        // attached is still kept for replay.
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showTableData(tableData)
        }
        // Runs the strategy's post-apply step once all views have received the call; this is where
        // a one-shot command leaves the queue.
        mViewCommands.afterApply(currentViewCommand)
    }

    /**
     * Keeps the table passed in so a view attaching later receives the same data; the string is
     * the command's tag in the queue.
     */
    inner class ShowTableDataCommand(val tableData: TableData) : ViewCommand<RepetitionsView>("showTableData", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.showTableData(tableData)
        }
    }

    /**
     * Header updates also pile up in the queue, so a reattached view sees each header list in the
     * order the presenter sent them.
     */
    override fun invalidateTableHeaders(data: List<Pair<String, RepetitionsColumn>>) {
        val currentViewCommand = InvalidateTableHeadersCommand(data)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.invalidateTableHeaders(data)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class InvalidateTableHeadersCommand(val data: List<Pair<String, RepetitionsColumn>>) : ViewCommand<RepetitionsView>("invalidateTableHeaders", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.invalidateTableHeaders(data)
        }
    }

    /**
     * Replaying every sort call in order leaves a recreated view with the last position and
     * direction; for example, sorting position 2 ascending and then descending replays both calls
     * and ends descending.
     */
    override fun sortDataBy(position: Int, sortedAsc: Boolean) {
        val currentViewCommand = SortDataByCommand(position, sortedAsc)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.sortDataBy(position, sortedAsc)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class SortDataByCommand(val position: Int, val sortedAsc: Boolean) : ViewCommand<RepetitionsView>("sortDataBy", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.sortDataBy(position, sortedAsc)
        }
    }

    /**
     * The command carries no data, but every call queues another instance, so repeated calls
     * replay the empty-list message once per call.
     */
    override fun showEmptyListMsg() {
        val currentViewCommand = ShowEmptyListMsgCommand()
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showEmptyListMsg()
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class ShowEmptyListMsgCommand : ViewCommand<RepetitionsView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.showEmptyListMsg()
        }
    }

    /**
     * The header and the label-to-column pairs are queued together, so replay passes a reattached
     * view the same choices in one call.
     */
    override fun showKpiSelection(columnHeader: ColumnHeader<RepetitionsColumn>, map: List<Pair<String, RepetitionsColumn>>) {
        val currentViewCommand = ShowKpiSelectionCommand(columnHeader, map)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showKpiSelection(columnHeader, map)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class ShowKpiSelectionCommand(val columnHeader: ColumnHeader<RepetitionsColumn>, val map: List<Pair<String, RepetitionsColumn>>) : ViewCommand<RepetitionsView>("showKpiSelection", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.showKpiSelection(columnHeader, map)
        }
    }

    /**
     * With OneExecutionStateStrategy, an attached view runs the command and afterApply then
     * removes it; if none is attached, the early return leaves it queued, so the next view to
     * attach runs it exactly once.
     */
    override fun showEntity(entityId: Int) {
        val currentViewCommand = ShowEntityCommand(entityId)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showEntity(entityId)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class ShowEntityCommand(val entityId: Int) : ViewCommand<RepetitionsView>("showEntity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.showEntity(entityId)
        }
    }

    /**
     * Each title change is queued, and a reattached view applies them in call order, so the last
     * value sent is applied last.
     */
    override fun setTopTitle(value: String) {
        val currentViewCommand = SetTopTitleCommand(value)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTopTitle(value)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class SetTopTitleCommand(val value: String) : ViewCommand<RepetitionsView>("setTopTitle", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.setTopTitle(value)
        }
    }

    /**
     * Queues each value the same way as setTopTitle, so replay applies them in call order.
     */
    override fun setFirstColumnTitle(value: String) {
        val currentViewCommand = SetFirstColumnTitleCommand(value)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setFirstColumnTitle(value)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class SetFirstColumnTitleCommand(val value: String) : ViewCommand<RepetitionsView>("setFirstColumnTitle", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.setFirstColumnTitle(value)
        }
    }

    /**
     * Implements a method inherited from the KPI base view; the KPI type and flag are stored as a
     * pair and replayed unchanged.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val currentViewCommand = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) : ViewCommand<RepetitionsView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    /**
     * Every toggle is queued, so replay applies the true and false values in the order they were
     * sent.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        val currentViewCommand = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) : ViewCommand<RepetitionsView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * Opening the alert screen is one-shot: it reaches the attached views once and is then
     * dropped, or waits for the next view to attach if none is attached.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val currentViewCommand = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) : ViewCommand<RepetitionsView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.showAlertScreen(alertArgs)
        }
    }

    override fun showEntityAction(centreX: Int, centreY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val currentViewCommand = ShowEntityActionCommand(centreX, centreY, kpiNumber, settings)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showEntityAction(centreX, centreY, kpiNumber, settings)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    /**
     * Keeps the position, KPI number and overlay settings so a view attaching later can run the
     * action once with the same values, passed in the same order.
     */
    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) : ViewCommand<RepetitionsView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * The loading state is queued on every call, so a reattached view replays each show and hide
     * in order and ends with the latest value.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val currentViewCommand = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(currentViewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        mViewCommands.afterApply(currentViewCommand)
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<RepetitionsView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: RepetitionsView) {
            view.showLoadingIndicator(show)
        }
    }


}
