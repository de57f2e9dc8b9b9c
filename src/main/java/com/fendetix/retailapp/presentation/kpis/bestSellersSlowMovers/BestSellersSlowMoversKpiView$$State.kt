/*
 * Records every call made on the best-sellers/slow-movers KPI view as a command object and
 * forwards it to each attached view, so a view that attaches later can be brought to the same
 * state by replaying the stored commands. Each override builds its command, passes it to
 * mViewCommands.beforeApply, delivers the call to the views and then calls afterApply. The
 * strategy named in each command's constructor decides how long the command stays queued:
 * AddToEndStrategy keeps it for replay, and OneExecutionStateStrategy drops it once it has reached
 * a view.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.data.BestSellersSlowMoversData

// Name follows the Moxy "$$State" convention so the view state can be found by name.
class `BestSellersSlowMoversKpiView$$State` : MvpViewState<BestSellersSlowMoversKpiView>(), BestSellersSlowMoversKpiView {
    /**
     * Every override below follows this same pattern. beforeApply stores the command according to
     * its strategy before anything is shown, so the queue is correct even when no view receives
     * the call.
     */
    override fun setMiddleTitle(title: String) {
        val command = SetMiddleTitleCommand(title)
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped, so the command
        // stays queued and is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the call directly with the same arguments, not through the
        // command's apply.
        for (view in mViews) {
            view.setMiddleTitle(title)
        }

        // afterApply runs only after at least one view received the call. For
        // OneExecutionStateStrategy this is the step that removes the command from the queue.
        mViewCommands.afterApply(command)
    }

    override fun setBottomTitle(title: String) {
        val command = SetBottomTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBottomTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command holds this same BestSellersSlowMoversData instance, not a copy, so changes made
     * to its var fields after this call show up when the command is replayed.
     */
    override fun invalidateData(data: BestSellersSlowMoversData) {
        val command = InvalidateDataCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.invalidateData(data)
        }

        mViewCommands.afterApply(command)
    }

    override fun setFirstTabVisible(visible: Boolean) {
        val command = SetFirstTabVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFirstTabVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The three titles travel in one command, so a replay always restores them together.
     */
    override fun setTabTitles(title1: String, title2: String, title3: String) {
        val command = SetTabTitlesCommand(title1, title2, title3)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTabTitles(title1, title2, title3)
        }

        mViewCommands.afterApply(command)
    }

    override fun setupAdditionalOptions(kpiType: KpiType) {
        val command = SetupAdditionalOptionsCommand(kpiType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setupAdditionalOptions(kpiType)
        }

        mViewCommands.afterApply(command)
    }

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

    /**
     * This is a one-shot command: if no view is attached, the alert screen opens once on the next
     * attach and not again on later attaches.
     */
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
     * Example: a call with centerX 120 and centerY 300 while no view is attached queues one
     * ShowEntityActionCommand. The first view to attach gets showEntityAction(120, 300, kpiNumber,
     * settings), and the command is then removed.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call appends a new command, so showLoadingIndicator(true) followed by
     * showLoadingIndicator(false) leaves both queued, and a newly attached view replays them in
     * that order and ends hidden.
     */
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
     * The string passed to ViewCommand is the tag naming the view method, and the strategy class
     * sets how the queue treats the command.
     */
    inner class ShowLoadingIndicatorCommand constructor(@JvmField val show: Boolean): ViewCommand<BestSellersSlowMoversKpiView>("showLoadingIndicator",
            AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * ShowEntityActionCommand and ShowAlertScreenCommand are the only commands here using
     * OneExecutionStateStrategy; all the others use AddToEndStrategy.
     */
    inner class ShowEntityActionCommand constructor(@JvmField val centerX: Int,
            @JvmField val centerY: Int,
            @JvmField val kpiNumber: Int,
            @JvmField val settings: MenuOverlaySettings): ViewCommand<BestSellersSlowMoversKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    inner class ShowAlertScreenCommand constructor(@JvmField val alertArgs: AlertSettingsArguments): ViewCommand<BestSellersSlowMoversKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    inner class SetBackScrollEnabledCommand constructor(@JvmField val enabled: Boolean): ViewCommand<BestSellersSlowMoversKpiView>("setBackScrollEnabled",
            AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    inner class SetHasAlertSettingsCommand constructor(@JvmField val kpiType: KpiType, @JvmField val hasAlertSettings: Boolean):
            ViewCommand<BestSellersSlowMoversKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetupAdditionalOptionsCommand constructor(@JvmField val kpiType: KpiType): ViewCommand<BestSellersSlowMoversKpiView>("setupAdditionalOptions", AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.setupAdditionalOptions(kpiType)
        }
    }

    inner class SetTabTitlesCommand(
        @JvmField val title1: String,
        @JvmField val title2: String,
        @JvmField val title3: String
    ) : ViewCommand<BestSellersSlowMoversKpiView>("setTabTitles", AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.setTabTitles(title1, title2, title3)
        }
    }

    inner class SetFirstTabVisibleCommand(@JvmField val visible: Boolean) : ViewCommand<BestSellersSlowMoversKpiView>("setFirstTabVisible", AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.setFirstTabVisible(visible)
        }
    }

    /**
     * Replay follows call order, not the order in which these classes are declared, so an
     * invalidateData issued before setTabTitles is also reapplied before it.
     */
    inner class InvalidateDataCommand(@JvmField val data: BestSellersSlowMoversData): ViewCommand<BestSellersSlowMoversKpiView>("invalidateData",
            AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.invalidateData(data)
        }
    }

    inner class SetBottomTitleCommand constructor(@JvmField val title: String): ViewCommand<BestSellersSlowMoversKpiView>("setBottomTitle",
            AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.setBottomTitle(title)
        }
    }

    inner class SetMiddleTitleCommand constructor(@JvmField val title: String): ViewCommand<BestSellersSlowMoversKpiView>("setMiddleTitle",
            AddToEndStrategy::class.java) {
        override fun apply(view: BestSellersSlowMoversKpiView) {
            view.setMiddleTitle(title)
        }
    }
}
