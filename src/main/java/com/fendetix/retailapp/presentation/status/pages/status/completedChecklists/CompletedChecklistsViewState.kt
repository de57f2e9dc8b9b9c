/*
 * Forwards each view call to every attached view and also records it as a command, so views that
 * attach later get the calls replayed. Each method builds a command and hands it to
 * mViewCommands.beforeApply. Only if at least one view is attached does it then call the views
 * directly and pass the command to afterApply. Each command class carries its call's arguments and
 * a strategy, which decides whether the command stays queued after it has run.
 */
package com.fendetix.retailapp.presentation.status.pages.status.completedChecklists

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.status.pages.status.completedChecklists.adapters.CompletedChecklistListItem

class `CompletedChecklistsView$$State` : MvpViewState<CompletedChecklistsView>(), CompletedChecklistsView {

    override fun showEmptyListMsg() {
        val command = ShowEmptyListMsgCommand()
        // The command is queued before any view is reached, so it is kept even when no view is
        // attached and is replayed when one attaches.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showEmptyListMsg()
            }
            // afterApply runs only when views actually received the call; with no view attached,
            // the command just waits in the queue.
            mViewCommands.afterApply(command)
        }
    }

    override fun showCompletedChecklists(items: List<CompletedChecklistListItem>) {
        val command = ShowCompletedChecklistsCommand(items)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                // AddToEndStrategy keeps every call, so a reattached view receives each list in
                // order and ends on the latest one.
                view.showCompletedChecklists(items)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showChecklistAchievement(checklistId: Int,
                                          storeEntityId: Int,
                                          checklistName: String,
                                          date: String) {
        val command = ShowChecklistAchievementCommand(
                checklistId,
                storeEntityId,
                checklistName,
                date
        )
        // Uses the one-execution strategy named in the interface annotation. afterApply drops the
        // command once an attached view has run it, so only calls made while no view was attached
        // get replayed.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showChecklistAchievement(checklistId, storeEntityId, checklistName, date)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Declared by BaseView, yet it shares this screen's queue and replay like the screen's own
     * calls.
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

    inner class ShowEmptyListMsgCommand : ViewCommand<CompletedChecklistsView>(
            "showEmptyListMsg",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: CompletedChecklistsView) {
            view.showEmptyListMsg()
        }
    }

    inner class ShowCompletedChecklistsCommand(val items: List<CompletedChecklistListItem>)
        : ViewCommand<CompletedChecklistsView>(
                "showCompletedChecklists",
                AddToEndStrategy::class.java
    ) {
        override fun apply(view: CompletedChecklistsView) {
            view.showCompletedChecklists(items)
        }
    }

    inner class ShowChecklistAchievementCommand(val checklistId: Int,
                                                val storeEntityId: Int,
                                                val checklistName: String,
                                                val date: String)
        : ViewCommand<CompletedChecklistsView>(
                "showChecklistAchievement",
                OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CompletedChecklistsView) {
            view.showChecklistAchievement(checklistId, storeEntityId, checklistName, date)
        }
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean)
        : ViewCommand<CompletedChecklistsView>(
            "showLoadingIndicator",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: CompletedChecklistsView) {
            view.showLoadingIndicator(show)
        }
    }
}
