/*
 * Sits between a classic KPI presenter and its attached ClassicKpiView instances. Each interface
 * call is wrapped in a command object, handed to the Moxy command queue, forwarded to every
 * attached view and then reported back to the queue. Through this queue, a view that attaches
 * later catches up by replaying stored commands through each command's apply. The data-block,
 * alert-flag, back-scroll and loading commands use AddToEndStrategy and stay queued.
 * showAlertScreen and showEntityAction use OneExecutionStateStrategy and leave the queue once
 * delivered.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.common.ClassicKpiSegmentData
import com.fendetix.retailapp.dataModel.KpiType

class `ClassicKpiView$$State` : MvpViewState<ClassicKpiView>(), ClassicKpiView {

    /**
     * Carries the daily sales block for replay. The name string is the command's tag.
     * AddToEndStrategy keeps every instance in the queue, so a view attaching later receives each
     * call made so far, in call order.
     */
    inner class SetDailySalesDataCommand(
        val blockData: ClassicKpiSegmentData
    ) : ViewCommand<ClassicKpiView>(
        "setDailySalesData",
        AddToEndStrategy::class.java
    ) {
        /**
         * The queue calls this when replaying to a view that attached after the original call; it
         * repeats the call with the stored block.
         */
        override fun apply(view: ClassicKpiView) {
            view.setDailySalesData(blockData)
        }
    }

    /**
     * Same shape as SetDailySalesDataCommand; the data-block commands differ only in which view
     * method apply calls.
     */
    inner class SetValuePerTicketDataCommand(
        val blockData: ClassicKpiSegmentData
    ) : ViewCommand<ClassicKpiView>(
        "setValuePerTicketData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.setValuePerTicketData(blockData)
        }
    }

    inner class SetPricePerTicketDataCommand(
        val blockData: ClassicKpiSegmentData
    ) : ViewCommand<ClassicKpiView>(
        "setPricePerTicketData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.setPricePerTicketData(blockData)
        }
    }

    inner class SetPricePerPieceDataCommand(
        val blockData: ClassicKpiSegmentData
    ) : ViewCommand<ClassicKpiView>(
        "setPricePerPieceData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.setPricePerPieceData(blockData)
        }
    }

    inner class SetLikeForLikeDataCommand(
        val blockData: ClassicKpiSegmentData
    ) : ViewCommand<ClassicKpiView>(
        "setLikeForLikeData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.setLikeForLikeData(blockData)
        }
    }

    inner class SetGrowthYODataCommand(
        val blockData: ClassicKpiSegmentData
    ) : ViewCommand<ClassicKpiView>(
        "setGrowthYOData",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.setGrowthYOData(blockData)
        }
    }

    /**
     * Holds both arguments so replay restores the flag for that specific KpiType; calls for
     * different types each stay queued.
     */
    inner class SetHasAlertSettingsCommand(
        val kpiType: KpiType,
        val hasAlertSettings: Boolean
    ) : ViewCommand<ClassicKpiView>(
        "setHasAlertSettings",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetBackScrollEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<ClassicKpiView>(
        "setBackScrollEnabled",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command queued only until it reaches a view, so opening
     * the alert screen is not repeated when a view re-attaches.
     */
    inner class ShowAlertScreenCommand(
        val alertArgs: AlertSettingsArguments
    ) : ViewCommand<ClassicKpiView>(
        "showAlertScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * Captures the centre point and KPI number as they were at call time. Like
     * ShowAlertScreenCommand, it is delivered once, so a recreated view does not reopen the
     * overlay.
     */
    inner class ShowEntityActionCommand(
        val centerX: Int,
        val centerY: Int,
        val kpiNumber: Int,
        val settings: MenuOverlaySettings
    ) : ViewCommand<ClassicKpiView>(
        "showEntityAction",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Kept with AddToEndStrategy, so a re-attached view replays every show and hide call in order
     * and ends in the last requested state.
     */
    inner class ShowLoadingIndicatorCommand(
        val show: Boolean
    ) : ViewCommand<ClassicKpiView>(
        "showLoadingIndicator",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: ClassicKpiView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * beforeApply queues the command before any view sees it, so the call is recorded even when no
     * view is attached.
     */
    override fun setDailySalesData(data: ClassicKpiSegmentData) {
        val command = SetDailySalesDataCommand(data)
        mViewCommands.beforeApply(command)
        // With no attached view, the block only sits in the queue and afterApply is skipped; it
        // reaches the next view when that view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setDailySalesData(data)
            }
            // afterApply runs once, after all views got the call; under AddToEndStrategy it leaves
            // the command queued.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Same queue-then-forward sequence as setDailySalesData; each remaining setter repeats it for
     * its own command.
     */
    override fun setValuePerTicketData(data: ClassicKpiSegmentData) {
        val command = SetValuePerTicketDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setValuePerTicketData(data)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setPricePerTicketData(data: ClassicKpiSegmentData) {
        val command = SetPricePerTicketDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setPricePerTicketData(data)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setPricePerPieceData(data: ClassicKpiSegmentData) {
        val command = SetPricePerPieceDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setPricePerPieceData(data)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setLikeForLikeData(data: ClassicKpiSegmentData) {
        val command = SetLikeForLikeDataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setLikeForLikeData(data)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setGrowthYOData(data: ClassicKpiSegmentData) {
        val command = SetGrowthYODataCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGrowthYOData(data)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setHasAlertSettings(kpiType, hasAlertSettings)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setBackScrollEnabled(enabled)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertScreen(arguments: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(arguments)
        mViewCommands.beforeApply(command)
        // If a view is attached, it gets the call here and afterApply then drops the command.
        // Otherwise the command waits in the queue for the next attached view.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertScreen(arguments)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showEntityAction(
        centerX: Int,
        centerY: Int,
        kpiNumber: Int,
        settings: MenuOverlaySettings
    ) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showEntityAction(centerX, centerY, kpiNumber, settings)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A toggle issued while no view is attached still takes effect once a view attaches, because
     * beforeApply already queued it.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoadingIndicator(show)
            }
            mViewCommands.afterApply(command)
        }
    }
}
