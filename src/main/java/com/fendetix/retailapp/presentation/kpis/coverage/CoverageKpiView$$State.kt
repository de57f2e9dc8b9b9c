/*
 * Sits between CoverageKpiPresenter and the views attached to it. Every view call becomes a
 * ViewCommand that is recorded, sent to each attached view, and then kept or dropped according to
 * its strategy, so a view that attaches later can replay it. The presenter reaches these methods
 * through viewState, while Moxy manages mViews and mViewCommands. Each method follows the same
 * order: beforeApply, then the call on every view in mViews, then afterApply.
 */
package com.fendetix.retailapp.presentation.kpis.coverage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.ui.coverageChart.CoverageChartData

class `CoverageKpiView$$State` : MvpViewState<CoverageKpiView>(), CoverageKpiView {

    override fun setCoverageTitle(title: String) {
        val command = SetCoverageTitleCommand(title)
        // beforeApply runs ahead of the early return, so the command is recorded even when no view
        // is attached; under AddToEndStrategy it is appended to the queue and replayed when a view
        // attaches.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped, leaving the
        // recorded command to be applied on the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCoverageTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps its argument so the call can be replayed later on a newly attached view.
     * Because AddToEndStrategy keeps every command, repeated calls pile up in order rather than
     * replacing each other.
     */
    inner class SetCoverageTitleCommand constructor(val title: String) : ViewCommand<CoverageKpiView>(
        "setCoverageTitle",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: CoverageKpiView) {
            view.setCoverageTitle(title)
        }
    }

    override fun setCoverageTotalItems(totalItems: Int) {
        val command = SetCoverageTotalItemsCommand(totalItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCoverageTotalItems(totalItems)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetCoverageTotalItemsCommand constructor(val totalItems: Int) : ViewCommand<CoverageKpiView>(
        "setCoverageTotalItems",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: CoverageKpiView) {
            view.setCoverageTotalItems(totalItems)
        }
    }

    override fun setCoverageChartData(coverageChartData: CoverageChartData) {
        val command = SetCoverageChartDataCommand(coverageChartData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCoverageChartData(coverageChartData)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetCoverageChartDataCommand constructor(val coverageChartData: CoverageChartData) : ViewCommand<CoverageKpiView>(
        "setCoverageChartData",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: CoverageKpiView) {
            view.setCoverageChartData(coverageChartData)
        }
    }

    /**
     * From here on, the methods come from BaseKpiView rather than the three that CoverageKpiView
     * declares, but they are queued in the same way.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both arguments are stored for replay, even though the fragment acts only on
     * hasAlertSettings.
     */
    inner class SetHasAlertSettingsCommand constructor(val kpiType: KpiType, val hasAlertSettings: Boolean) : ViewCommand<CoverageKpiView>(
        "setHasAlertSettings",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CoverageKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBackScrollEnabledCommand constructor(val enabled: Boolean) : ViewCommand<CoverageKpiView>(
        "setBackScrollEnabled",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: CoverageKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, afterApply removes the command once the views have run it,
     * so the alert screen does not open again when a view reattaches. If no view was attached, the
     * command stays queued and runs once on the next attach.
     */
    inner class ShowAlertScreenCommand constructor(val alertArgs: AlertSettingsArguments) : ViewCommand<CoverageKpiView>(
        "showAlertScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CoverageKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    override fun showEntityAction(
        entityCenterX: Int,
        entityCenterY: Int,
        entityNumber: Int,
        settings: MenuOverlaySettings
    ) {
        val command = ShowEntityActionCommand(entityCenterX, entityCenterY, entityNumber, settings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(entityCenterX, entityCenterY, entityNumber, settings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * entityNumber is stored as kpiNumber. The argument order is kept, so a replay passes the same
     * values in the same positions as the original call.
     */
    inner class ShowEntityActionCommand constructor(
        val centerX: Int,
        val centerY: Int,
        val kpiNumber: Int,
        val settings: MenuOverlaySettings) : ViewCommand<CoverageKpiView>(
        "showEntityAction",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CoverageKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Loading calls use AddToEndStrategy, so every show or hide is kept and replayed in order; the
     * last one replayed decides what a reattached view shows.
     */
    inner class ShowLoadingIndicatorCommand constructor(val show: Boolean) : ViewCommand<CoverageKpiView>(
        "showLoadingIndicator",
        AddToEndStrategy::class.java
    ) {

        override fun apply(view: CoverageKpiView) {
            view.showLoadingIndicator(show)
        }
    }

}
