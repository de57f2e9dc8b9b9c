/*
 * Records every call made on a ConversionKpiView as a command object, forwards it to each attached
 * view, and keeps it in a command queue so views that attach later get it replayed. Each override
 * follows the same order: build the command, hand it to the queue's strategy with beforeApply,
 * stop if no view is attached, call the method on every view, then finish with afterApply. Title,
 * chart, alert-settings, back-scroll and loading calls stay queued, while showAlertScreen and
 * showEntityAction are meant to reach a view once.
 */
package com.fendetix.retailapp.presentation.kpis.conversion

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.ui.conversionChart.data.ConversionChartData

/**
 * Implements ConversionKpiView itself, so a presenter can call the view methods on this object
 * whether or not any view exists.
 */
class `ConversionKpiView$$State` : MvpViewState<ConversionKpiView>(), ConversionKpiView {
    override fun setTopTitle(
        title: String,
    ) {
        val viewCommand = SetTopTitleCommand(title)
        // beforeApply runs before any view sees the call, so the command is already in the queue
        // even when the method returns early below.
        mViewCommands.beforeApply(viewCommand)

        // With no view attached the method stops here without afterApply; the queued command is
        // what a view receives once it attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTopTitle(title)
        }

        // afterApply gives the command's strategy its second step; for the one-time strategy this
        // is where the command leaves the queue after it has run.
        mViewCommands.afterApply(viewCommand)
    }

    override fun setBottomTitle(
        title: String,
    ) {
        val viewCommand = SetBottomTitleCommand(title)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBottomTitle(title)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setTopChartData(
        chartData: ConversionChartData,
    ) {
        val viewCommand = SetTopChartDataCommand(chartData)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTopChartData(chartData)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setBottomChartData(
        chartData: ConversionChartData,
    ) {
        val viewCommand = SetBottomChartDataCommand(chartData)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBottomChartData(chartData)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The alert, scroll, entity-action and loading methods come through BaseKpiView but are
     * recorded here with the same queue logic.
     */
    override fun setHasAlertSettings(
        kpiType: KpiType,
        hasAlertSettings: Boolean,
    ) {
        val viewCommand = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setBackScrollEnabled(
        enabled: Boolean,
    ) {
        val viewCommand = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Uses the one-time strategy, so if no view is attached the alert screen opens when one
     * attaches, and it is not opened again on later reattaches.
     */
    override fun showAlertScreen(
        alertArgs: AlertSettingsArguments,
    ) {
        val viewCommand = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showEntityAction(
        centerX: Int,
        centerY: Int,
        kpiNumber: Int,
        settings: MenuOverlaySettings,
    ) {
        val viewCommand = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showLoadingIndicator(
        show: Boolean,
    ) {
        val viewCommand = ShowLoadingIndicatorCommand(show)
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
     * Holds the title for replay; AddToEndStrategy appends every such command, so after three
     * calls all three are replayed in order and the last title is what the view ends up showing.
     */
    inner class SetTopTitleCommand(
        val title: String,
    ) : ViewCommand<ConversionKpiView>(
            "setTopTitle",
            AddToEndStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.setTopTitle(title)
        }
    }

    inner class SetBottomTitleCommand(
        val title: String,
    ) : ViewCommand<ConversionKpiView>(
            "setBottomTitle",
            AddToEndStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.setBottomTitle(title)
        }
    }

    inner class SetTopChartDataCommand(
        val chartData: ConversionChartData,
    ) : ViewCommand<ConversionKpiView>(
            "setTopChartData",
            AddToEndStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.setTopChartData(chartData)
        }
    }

    inner class SetBottomChartDataCommand(
        val chartData: ConversionChartData,
    ) : ViewCommand<ConversionKpiView>(
            "setBottomChartData",
            AddToEndStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.setBottomChartData(chartData)
        }
    }

    inner class SetHasAlertSettingsCommand(
        val kpiType: KpiType,
        val hasAlertSettings: Boolean,
    ) : ViewCommand<ConversionKpiView>(
            "setHasAlertSettings",
            AddToEndStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetBackScrollEnabledCommand(
        val enabled: Boolean,
    ) : ViewCommand<ConversionKpiView>(
            "setBackScrollEnabled",
            AddToEndStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * The first constructor argument is the command's tag, set to the method name;
     * OneExecutionStateStrategy removes the command from the queue once it has been applied.
     */
    inner class ShowAlertScreenCommand(
        val alertArgs: AlertSettingsArguments,
    ) : ViewCommand<ConversionKpiView>(
            "showAlertScreen",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * Keeps the coordinates and kpi number exactly as passed, so a delayed replay shows the menu
     * at the position taken when the call was made.
     */
    inner class ShowEntityActionCommand(
        val centerX: Int,
        val centerY: Int,
        val kpiNumber: Int,
        val settings: MenuOverlaySettings,
    ) : ViewCommand<ConversionKpiView>(
            "showEntityAction",
            OneExecutionStateStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Because both true and false calls pile up at the end of the queue, a reattaching view
     * replays the toggles in order and finishes with the most recent value.
     */
    inner class ShowLoadingIndicatorCommand(
        val show: Boolean,
    ) : ViewCommand<ConversionKpiView>(
            "showLoadingIndicator",
            AddToEndStrategy::class.java,
        ) {
        override fun apply(
            view: ConversionKpiView,
        ) {
            view.showLoadingIndicator(show)
        }
    }
}
