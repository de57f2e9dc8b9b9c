/*
 * Records every StockTurnKpiView call as a command, forwards it to each attached view, and keeps
 * it so Moxy can replay it to views that attach later. Each override builds its command and hands
 * it to mViewCommands.beforeApply. It returns early when no view is attached; otherwise it calls
 * the same method on each view and then afterApply. The strategy given to each command decides
 * what is kept: the data setters and toggles use AddToEndStrategy, while showEntityAction and
 * showAlertScreen use OneExecutionStateStrategy.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType

/**
 * Implements the view interface itself, so the presenter's viewState calls land here and never on
 * a view directly.
 */
class `StockTurnKpiView$$State` : MvpViewState<StockTurnKpiView>(), StockTurnKpiView {

    override fun setCategoriesBlockVisible(visible: Boolean) {
        val command = SetCategoriesBlockVisibleCommand(visible)
        // beforeApply runs before the attachment check, so a call made while no view is attached
        // is still queued and delivered once a view attaches.
        mViewCommands.beforeApply(command)

        // With no views, afterApply is skipped; for a one-execution command that leaves it queued
        // until a view first receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setCategoriesBlockVisible(visible)
        }

        // afterApply runs only after every attached view was called, letting the strategy drop
        // commands that must run once.
        mViewCommands.afterApply(command)
    }

    override fun setCategoriesData(title: String, data: List<Sign>) {
        val command = SetCategoriesDataCommand(title, data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setCategoriesData(title, data)
        }

        mViewCommands.afterApply(command)
    }

    override fun setBottomData(sign: Sign) {
        val command = SetBottomDataCommand(sign)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setBottomData(sign)
        }

        mViewCommands.afterApply(command)
    }

    override fun setTopData(sign: Sign) {
        val command = SetTopDataCommand(sign)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setTopData(sign)
        }

        mViewCommands.afterApply(command)
    }

    override fun setStockTurnCompleteData(sign: Sign) {
        val command = SetStockTurnCompleteDataCommand(sign)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setStockTurnCompleteData(sign)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both arguments are kept in one command; AddToEndStrategy keeps each call, so the four
     * per-type flags set by the presenter are all replayed in order.
     */
    override fun setHasAlertSettings(type: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(type, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setHasAlertSettings(type, hasAlertSettings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Back scroll toggles replay in call order, so the last call made decides the state a new view
     * ends with.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Opening the alert screen is a one-time event: its command uses OneExecutionStateStrategy, so
     * a view that attaches after it has been shown does not open the screen again.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Passes the tap position, kpiNumber and overlay settings through unchanged; like
     * showAlertScreen, it is delivered once rather than replayed.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every loading toggle is kept, so a reattached view replays show and hide in order and ends
     * in the latest state.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command stores the arguments of its call and, in apply, calls the same method on the
     * given view; its tag string matches the method name.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<StockTurnKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.showLoadingIndicator(show)
        }
    }

    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) : ViewCommand<StockTurnKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) : ViewCommand<StockTurnKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) : ViewCommand<StockTurnKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) : ViewCommand<StockTurnKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetStockTurnCompleteDataCommand(val sign: Sign) : ViewCommand<StockTurnKpiView>("setStockTurnCompleteData", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.setStockTurnCompleteData(sign)
        }
    }

    inner class SetTopDataCommand(val sign: Sign) : ViewCommand<StockTurnKpiView>("setTopData", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.setTopData(sign)
        }
    }

    inner class SetBottomDataCommand(val sign: Sign) : ViewCommand<StockTurnKpiView>("setBottomData", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.setBottomData(sign)
        }
    }

    /**
     * Holds both title and list, so a replay rebuilds the whole categories block in one call.
     */
    inner class SetCategoriesDataCommand(val title: String, val data: List<Sign>) : ViewCommand<StockTurnKpiView>("setCategoriesData", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.setCategoriesData(title, data)
        }
    }

    /**
     * Replays the visibility flag at its place in call order; invalidateUI sends it before the
     * categories data.
     */
    inner class SetCategoriesBlockVisibleCommand(val visible: Boolean) : ViewCommand<StockTurnKpiView>("setCategoriesBlockVisible", AddToEndStrategy::class.java) {
        override fun apply(view: StockTurnKpiView) {
            view.setCategoriesBlockVisible(visible)
        }
    }
}
