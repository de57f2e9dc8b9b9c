/*
 * Implements CategoriesKpiView as a Moxy view state that records each call as a command and
 * forwards it to every attached view. Each method builds a command and passes it to
 * mViewCommands.beforeApply so the strategy can queue it. It then calls the same method on every
 * view in mViews and finally calls afterApply. AddToEndStrategy commands stay queued and are
 * replayed in order to a view that attaches later, so a recreated screen is rebuilt.
 * OneExecutionStateStrategy commands are dropped in afterApply once delivered, so navigation and
 * overlays fire only once.
 */
package com.fendetix.retailapp.presentation.kpis.categories

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.data.arguments.AllCategoriesSimpleItem
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.kpis.categories.adapters.CategoriesListItem
import com.fendetix.retailapp.ui.pieChartView.PiePart

/**
 * Presenters call this object instead of the view. Calls made while no view is attached are kept
 * as commands and reach the view when it attaches.
 */
class `CategoriesKpiView$$State` : MvpViewState<CategoriesKpiView>(), CategoriesKpiView {
    override fun setKpiTitle(name: String) {
        val command = SetKpiTitleCommand(name)
        // beforeApply runs before delivery, so the command is queued even when no view is
        // attached.
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.setKpiTitle(name) }
            // The empty-view return above skips this call. With no view attached, a one-execution
            // command therefore stays queued and fires on the next attach instead of being lost.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replays setKpiTitle when the state is restored. AddToEndStrategy keeps every call, so if two
     * titles are set in a row, both are replayed in order and the last one wins.
     */
    inner class SetKpiTitleCommand(val name: String) : ViewCommand<CategoriesKpiView>("setKpiTitle", AddToEndStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.setKpiTitle(name)
        }
    }

    /**
     * Follows the same queue-then-deliver sequence as setKpiTitle, with all three headings kept
     * together in one command.
     */
    override fun setTableColumnTitles(title1: String, title2: String, title3: String) {
        val command = SetTableColumnTitlesCommand(title1, title2, title3)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.setTableColumnTitles(title1, title2, title3) }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetTableColumnTitlesCommand(val title1: String, val title2: String, val title3: String) : ViewCommand<CategoriesKpiView>("setTableColumnTitles", AddToEndStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.setTableColumnTitles(title1, title2, title3)
        }
    }

    override fun setCategoriesItems(liseItems: List<CategoriesListItem>) {
        val command = SetCategoriesItemsCommand(liseItems)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.setCategoriesItems(liseItems) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the rows exactly as passed, and replay hands the view this same list.
     */
    inner class SetCategoriesItemsCommand(val liseItems: List<CategoriesListItem>) : ViewCommand<CategoriesKpiView>("setCategoriesItems", AddToEndStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.setCategoriesItems(liseItems)
        }
    }

    override fun setPieChartData(pieParts: List<PiePart>) {
        val command = SetPieChartDataCommand(pieParts)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.setPieChartData(pieParts) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued with AddToEndStrategy, so every chart update is replayed on reattach, not only the
     * latest one.
     */
    inner class SetPieChartDataCommand(val pieParts: List<PiePart>) : ViewCommand<CategoriesKpiView>("setPieChartData", AddToEndStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.setPieChartData(pieParts)
        }
    }

    /**
     * This is a navigation request, and its command uses OneExecutionStateStrategy, so it is not
     * replayed after it has reached a view.
     */
    override fun showAllCategoriesScreen(otherCategories: List<AllCategoriesSimpleItem>) {
        val command = ShowAllCategoriesScreenCommand(otherCategories)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.showAllCategoriesScreen(otherCategories) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Removed from the queue in afterApply once a view has run it.
     */
    inner class ShowAllCategoriesScreenCommand(val otherCategories: List<AllCategoriesSimpleItem>) : ViewCommand<CategoriesKpiView>("showAllCategoriesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.showAllCategoriesScreen(otherCategories)
        }
    }

    /**
     * Inherited from BaseKpiView and routed through the same command queue as the screen's own
     * methods.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val command = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.setHasAlertSettings(kpiType, hasAlertSettings) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Stores kpiType and the flag together. Replay repeats each call in the order it was made.
     */
    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) : ViewCommand<CategoriesKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    /**
     * Every call is replayed on reattach, so a restored view applies the earlier states in order
     * and ends with the last one.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        val command = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.setBackScrollEnabled(enabled) }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) : ViewCommand<CategoriesKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * Opens the alert settings screen once and is not replayed on reattach after delivery.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val command = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.showAlertScreen(alertArgs) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) : ViewCommand<CategoriesKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * The coordinates, kpiNumber and settings are captured in the command, so a view that attaches
     * before delivery gets the same values.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.showEntityAction(centerX, centerY, kpiNumber, settings) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * One-shot like the alert screen: an overlay shown once is not shown again when the view is
     * recreated.
     */
    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) : ViewCommand<CategoriesKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * Every show or hide call is queued, so on reattach the indicator ends in the state of the
     * last call.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val command = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(command)
        mViews?.let { views ->
            if(views.isEmpty()) return@let
            views.forEach { it.showLoadingIndicator(show) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<CategoriesKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: CategoriesKpiView) {
            view.showLoadingIndicator(show)
        }
    }

}
