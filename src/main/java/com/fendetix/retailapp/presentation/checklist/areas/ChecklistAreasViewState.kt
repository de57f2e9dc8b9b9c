/*
 * Records each command the presenter sends to the checklist areas view and forwards it to every
 * attached view. Each method wraps its arguments in a command object, hands it to the command
 * queue, calls the same method on each attached view, then marks the command as applied. The queue
 * later replays kept commands through their apply methods on views that attach. The strategy named
 * in each command decides whether it stays queued.
 */
package com.fendetix.retailapp.presentation.checklist.areas

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.checklist.areas.adapters.AreaListItem

class `ChecklistAreasView$$State` : MvpViewState<ChecklistAreasView>(),
    ChecklistAreasView {
    override fun showEmptyListMsg() {
        val command = ShowEmptyListMsgCommand()
        // beforeApply runs before the early return, so the command is queued even when no view is
        // attached and reaches a view once one attaches.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here, so nothing is drawn now and afterApply is
        // skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEmptyListMsg()
        }
        // afterApply runs after every view has handled the command, and this is where a
        // one-execution command leaves the queue so it is not replayed.
        mViewCommands.afterApply(command)
    }

    override fun showChecklistAreas(data: List<AreaListItem>) {
        val command = ShowChecklistAreasCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showChecklistAreas(data)
        }
        mViewCommands.afterApply(command)
    }

    override fun showChecklistName(checklistName: String) {
        val command = ShowChecklistNameCommand(checklistName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showChecklistName(checklistName)
        }
        mViewCommands.afterApply(command)
    }

    override fun showResetAnswersConfirmationDialog(
        entityId: Int,
        checklistId: Int,
        areaId: Int
    ) {
        // This command and the questions-screen command use the one-execution strategy. If no view
        // is attached when they are sent, they wait in the queue for the next view and are then
        // removed.
        val command =
            ShowResetAnswersConfirmationDialogCommand(
                entityId,
                checklistId,
                areaId
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showResetAnswersConfirmationDialog(
                entityId,
                checklistId,
                areaId
            )
        }
        mViewCommands.afterApply(command)
    }

    override fun showChecklistQuestionsScreen(
        entityId: Int,
        shopId: Int,
        areaId: Int,
        areaName: String
    ) {
        val command =
            ShowChecklistQuestionsScreenCommand(
                entityId,
                shopId,
                areaId,
                areaName
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showChecklistQuestionsScreen(
                entityId,
                shopId,
                areaId,
                areaName
            )
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoadingIndicator(show: Boolean) {
        // showLoadingIndicator comes from BaseView. Its command is add-to-end, so every call is
        // appended and all of them replay in order on reattach, leaving the indicator as set by
        // the last call.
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
     * The queue calls apply when replaying, and apply repeats the original call with the stored
     * argument.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean): ViewCommand<ChecklistAreasView>(
        "showLoadingIndicator", AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ChecklistAreasView) {
            mvpView.showLoadingIndicator(show)
        }
    }

    /**
     * Keeps the three ids so a replay to a newly attached view opens the same dialog.
     */
    inner class ShowResetAnswersConfirmationDialogCommand(
        val entityId: Int,
        val checklistId: Int,
        val areaId: Int
    ) :
        ViewCommand<ChecklistAreasView>(
            "showResetAnswersConfirmationDialog", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ChecklistAreasView) {
            mvpView.showResetAnswersConfirmationDialog(
                entityId,
                checklistId,
                areaId
            )
        }
    }

    /**
     * Keeps the ids and area name so a view that attaches before the command has run can still
     * open the same questions screen.
     */
    inner class ShowChecklistQuestionsScreenCommand(
        val entityId: Int,
        val shopId: Int,
        val areaId: Int,
        val areaName: String
    ) : ViewCommand<ChecklistAreasView>(
            "showChecklistQuestionsScreen", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ChecklistAreasView) {
            mvpView.showChecklistQuestionsScreen(
                entityId,
                shopId,
                areaId,
                areaName
            )
        }
    }

    /**
     * Replays re-send the same stored checklist name.
     */
    inner class ShowChecklistNameCommand(val checklistName: String) :
        ViewCommand<ChecklistAreasView>(
            "showChecklistName", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChecklistAreasView) {
            mvpView.showChecklistName(checklistName)
        }
    }

    /**
     * The list reference is kept as passed in, so a replay hands the view the same list object.
     */
    inner class ShowChecklistAreasCommand(val data: List<AreaListItem>) :
        ViewCommand<ChecklistAreasView>(
            "showChecklistAreas", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChecklistAreasView) {
            mvpView.showChecklistAreas(data)
        }
    }

    /**
     * No arguments are stored, so every replay makes the same call.
     */
    inner class ShowEmptyListMsgCommand :
        ViewCommand<ChecklistAreasView>(
            "showEmptyListMsg", AddToEndStrategy::class.java
        ) {
        override fun apply(mvpView: ChecklistAreasView) {
            mvpView.showEmptyListMsg()
        }
    }
}
