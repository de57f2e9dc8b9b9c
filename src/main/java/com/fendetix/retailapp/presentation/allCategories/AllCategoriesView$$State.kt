/*
 * Stands between the presenter and its attached views. Each call becomes a command that is
 * recorded first and then run on every attached view. Moxy replays the recorded commands to a view
 * that attaches later, so that view gets the same rows or message.
 */
package com.fendetix.retailapp.presentation.allCategories

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.fendetix.retailapp.data.tables.data.TableRow

class `AllCategoriesView$$State` : MvpViewState<AllCategoriesView>(), AllCategoriesView {

    override fun showCategories(list: List<TableRow>) {
        val showCategoriesCommand = ShowCategoriesCommand(list)
        // Recorded before the view check, so the command is kept even when no view is attached and
        // can be replayed later.
        mViewCommands.beforeApply(showCategoriesCommand)

        // With no attached view, the method returns before afterApply.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showCategories(list)
        }
        mViewCommands.afterApply(showCategoriesCommand)
    }

    override fun showEmptyMessage() {
        val showEmptyMessageCommand = ShowEmptyMessageCommand()
        mViewCommands.beforeApply(showEmptyMessageCommand)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showEmptyMessage()
        }
        mViewCommands.afterApply(showEmptyMessageCommand)
    }

    override fun showLoadingIndicator(show: Boolean) {
        val showLoadingIndicatorCommand = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(showLoadingIndicatorCommand)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showLoadingIndicator(show)
        }
        mViewCommands.afterApply(showLoadingIndicatorCommand)
    }

    /**
     * AddToEndStrategy appends each command to the queue rather than replacing earlier ones, so
     * every call is kept in order for replay.
     */
    inner class ShowCategoriesCommand(val data: List<TableRow>) : ViewCommand<AllCategoriesView>(
            "showCategories",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: AllCategoriesView) {
            view.showCategories(data)
        }
    }

    inner class ShowEmptyMessageCommand : ViewCommand<AllCategoriesView>(
            "showEmptyMessage",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: AllCategoriesView) {
            view.showEmptyMessage()
        }
    }

    /**
     * Carries the flag so that a replay restores the same shown or hidden state.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<AllCategoriesView>(
            "showLoadingIndicator",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: AllCategoriesView) {
            view.showLoadingIndicator(show)
        }

    }
}
