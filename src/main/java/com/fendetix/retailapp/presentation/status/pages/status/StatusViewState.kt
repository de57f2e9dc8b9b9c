/*
 * Sits between the presenter and any attached StatusView, turning each view call into a
 * ViewCommand that is recorded in mViewCommands and passed on to every attached view. Every
 * override follows one order: build the command, let beforeApply queue it by its strategy, return
 * early when no view is attached, otherwise call each view and then afterApply. The early return
 * skips afterApply, so a call made while detached waits in the queue for the next view.
 * AddToEndStrategy commands stay queued and are replayed in order on each reattach, while
 * OneExecutionStateStrategy commands are dropped once delivered.
 */
package com.fendetix.retailapp.presentation.status.pages.status

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType

class `StatusView$$State` :
    MvpViewState<StatusView>(), StatusView {
    /**
     * The four counts are kept exactly as given: a call such as (3, 1, 0, 5) made while no view is
     * attached stays queued, and the next view to attach receives those same four values.
     */
    override fun setTicketsCount(criticCount: Int, urgentCount: Int, delayedCount: Int, oneTime: Int) {
        val setTicketsCountCommand =
            SetTicketsCountCommand(criticCount, urgentCount, delayedCount, oneTime)
        mViewCommands.beforeApply(setTicketsCountCommand)
        // mViews is null or empty before any view attaches or after all have detached, and
        // returning here leaves the command in the queue without afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTicketsCount(criticCount, urgentCount, delayedCount, oneTime)
        }
        // afterApply runs only after every view has handled the call, so a one-shot command is
        // removed only once it has actually reached a view.
        mViewCommands.afterApply(setTicketsCountCommand)
    }

    /**
     * Queued with AddToEndStrategy, so the error message shows again each time a view reattaches,
     * and each call adds another entry to the queue.
     */
    override fun showErrorMsg() {
        val showErrorMsgCommand = ShowErrorMsgCommand()
        mViewCommands.beforeApply(showErrorMsgCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorMsg()
        }
        mViewCommands.afterApply(showErrorMsgCommand)
    }

    /**
     * Its command is one-shot, so a view that reattaches later does not open the ticket list a
     * second time.
     */
    override fun showTicketsWithType(type: TicketCategoryType, entityId: Int) {
        val showTicketsWithTypeCommand = ShowTicketsWithTypeCommand(type, entityId)
        mViewCommands.beforeApply(showTicketsWithTypeCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTicketsWithType(type, entityId)
        }
        mViewCommands.afterApply(showTicketsWithTypeCommand)
    }

    /**
     * Same one-shot handling as ticket navigation: a call made while detached opens the checklists
     * once, on the next attach.
     */
    override fun showCompletedChecklists(entityId: Int) {
        val showCompletedChecklistsCommand = ShowCompletedChecklistsCommand(entityId)
        mViewCommands.beforeApply(showCompletedChecklistsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCompletedChecklists(entityId)
        }
        mViewCommands.afterApply(showCompletedChecklistsCommand)
    }

    /**
     * The four category titles and the top title each queue under AddToEndStrategy, so two calls
     * with different text are both replayed in order and the later text is the one left showing.
     */
    override fun setCriticTitle(value: String) {
        val setCriticTitleCommand = SetCriticTitleCommand(value)
        mViewCommands.beforeApply(setCriticTitleCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCriticTitle(value)
        }
        mViewCommands.afterApply(setCriticTitleCommand)
    }

    override fun setUrgentTitle(value: String) {
        val setUrgentTitleCommand = SetUrgentTitleCommand(value)
        mViewCommands.beforeApply(setUrgentTitleCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setUrgentTitle(value)
        }
        mViewCommands.afterApply(setUrgentTitleCommand)
    }

    override fun setDelayedTitle(value: String) {
        val setDelayedTitleCommand = SetDelayedTitleCommand(value)
        mViewCommands.beforeApply(setDelayedTitleCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDelayedTitle(value)
        }
        mViewCommands.afterApply(setDelayedTitleCommand)
    }

    override fun setOnTimeTitle(value: String) {
        val setOnTimeTitleCommand = SetOnTimeTitleCommand(value)
        mViewCommands.beforeApply(setOnTimeTitleCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setOnTimeTitle(value)
        }
        mViewCommands.afterApply(setOnTimeTitleCommand)
    }

    override fun setTopTitle(value: String) {
        val setTopTitleCommand = SetTopTitleCommand(value)
        mViewCommands.beforeApply(setTopTitleCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setTopTitle(value)
        }
        mViewCommands.afterApply(setTopTitleCommand)
    }

    /**
     * The count arrives as a String, so any formatting is done before this call and is replayed
     * unchanged.
     */
    override fun setCompletedChecklistsCount(complete: String) {
        val setCompletedChecklistsCountCommand = SetCompletedChecklistsCountCommand(complete)
        mViewCommands.beforeApply(setCompletedChecklistsCountCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCompletedChecklistsCount(complete)
        }
        mViewCommands.afterApply(setCompletedChecklistsCountCommand)
    }

    /**
     * Both strings travel in one command, so a replay always restores them as the same pair.
     */
    override fun setAchievementCount(achievement: String, achievementGlobal: String) {
        val setAchievementCountCommand = SetAchievementCountCommand(achievement, achievementGlobal)
        mViewCommands.beforeApply(setAchievementCountCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setAchievementCount(achievement, achievementGlobal)
        }
        mViewCommands.afterApply(setAchievementCountCommand)
    }

    /**
     * This override and the four after it serve the members StatusView inherits from BaseKpiView,
     * through the same queue-then-deliver pattern.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val setHasAlertSettingsCommand = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(setHasAlertSettingsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
        mViewCommands.afterApply(setHasAlertSettingsCommand)
    }

    override fun setBackScrollEnabled(enabled: Boolean) {
        val setBackScrollEnabledCommand = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(setBackScrollEnabledCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }
        mViewCommands.afterApply(setBackScrollEnabledCommand)
    }

    /**
     * One-shot, so the alert settings screen is not reopened when a view reattaches.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val showAlertScreenCommand =
            ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(showAlertScreenCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }
        mViewCommands.afterApply(showAlertScreenCommand)
    }

    /**
     * The coordinates are captured in the command at call time, so a menu requested while detached
     * opens at those same centerX and centerY values.
     */
    override fun showEntityAction(
        centerX: Int,
        centerY: Int,
        kpiNumber: Int,
        settings: MenuOverlaySettings
    ) {
        val showEntityActionCommand =
            ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(showEntityActionCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
        mViewCommands.afterApply(showEntityActionCommand)
    }

    /**
     * Every show and hide call stays queued, so a replay runs true and false in their original
     * order and ends on the most recent value.
     */
    override fun showLoadingIndicator(show: Boolean) {
        val showLoadingIndicatorCommand =
            ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(showLoadingIndicatorCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        mViewCommands.afterApply(showLoadingIndicatorCommand)
    }

    /**
     * Each inner command holds the call's arguments and a name for the queue, and apply repeats
     * the call on one view during delivery or replay.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean):
        ViewCommand<StatusView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command after its first delivery, so a menu is never
     * shown again on its own.
     */
    inner class ShowEntityActionCommand(
        val centerX: Int,
        val centerY: Int,
        val kpiNumber: Int,
        val settings: MenuOverlaySettings
    ):
        ViewCommand<StatusView>("showEntityAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }

    /**
     * The arguments object is held by reference until the command is delivered.
     */
    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments):
        ViewCommand<StatusView>("showAlertScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.showAlertScreen(alertArgs)
        }
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean):
        ViewCommand<StatusView>("setBackScrollEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * kpiType and the flag are stored together, so a replay restores each flag against the KPI
     * type it was set for.
     */
    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean):
        ViewCommand<StatusView>("setHasAlertSettings", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    inner class SetAchievementCountCommand(val achievement: String, val achievementGlobal: String) :
        ViewCommand<StatusView>("setAchievementCount", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setAchievementCount(achievement, achievementGlobal)
        }
    }

    inner class SetCompletedChecklistsCountCommand(val complete: String) :
        ViewCommand<StatusView>("setCompletedChecklistsCount", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setCompletedChecklistsCount(complete)
        }
    }

    /**
     * value is delivered as given, including an empty string.
     */
    inner class SetTopTitleCommand(val value: String) :
        ViewCommand<StatusView>("setTopTitle", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setTopTitle(value)
        }
    }

    inner class SetOnTimeTitleCommand(val value: String) :
        ViewCommand<StatusView>("setOnTimeTitle", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setOnTimeTitle(value)
        }
    }

    inner class SetDelayedTitleCommand(val value: String) :
        ViewCommand<StatusView>("setDelayedTitle", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setDelayedTitle(value)
        }
    }

    inner class SetUrgentTitleCommand(val value: String) :
        ViewCommand<StatusView>("setUrgentTitle", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setUrgentTitle(value)
        }
    }

    inner class SetCriticTitleCommand(val value: String) :
        ViewCommand<StatusView>("setCriticTitle", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setCriticTitle(value)
        }
    }

    /**
     * entityId is the only payload; apply passes it straight to the view.
     */
    inner class ShowCompletedChecklistsCommand(val entityId: Int) :
        ViewCommand<StatusView>("showCompletedChecklists", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.showCompletedChecklists(entityId)
        }
    }

    /**
     * Holds the category and the entity together, so the ticket list opens for the pair given in
     * the original call.
     */
    inner class ShowTicketsWithTypeCommand(val type: TicketCategoryType, val entityId: Int) :
        ViewCommand<StatusView>("showTicketsWithType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.showTicketsWithType(type, entityId)
        }
    }

    /**
     * Has no arguments, so every instance is a separate, identical queue entry.
     */
    inner class ShowErrorMsgCommand :
        ViewCommand<StatusView>("showErrorMsg", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.showErrorMsg()
        }
    }

    /**
     * The fields follow the interface parameters, oneTime included, and apply passes them back in
     * the same order.
     */
    inner class SetTicketsCountCommand(
        val criticCount: Int,
        val urgentCount: Int,
        val delayedCount: Int,
        val oneTime: Int
    ) :
        ViewCommand<StatusView>("setTicketsCount", AddToEndStrategy::class.java) {
        override fun apply(view: StatusView) {
            view.setTicketsCount(criticCount, urgentCount, delayedCount, oneTime)
        }
    }
}
