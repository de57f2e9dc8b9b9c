/*
 * Stands between the presenter and any attached views by recording every view call as a command
 * before forwarding it, so a view that attaches later can be brought up to date by replaying them.
 * Each method follows the same order: build the command, pass it to beforeApply, call every
 * attached view, then call afterApply. All four commands use AddToEndStrategy, so each call is
 * appended and replayed in call order.
 */
package com.fendetix.retailapp.presentation.status.pages.status.achievement

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.fendetix.retailapp.dataModel.network.status.ChecklistAreaAchievement

// Generated
class `ChecklistsAchievementsView$$State`: MvpViewState<ChecklistsAchievementsView>(), ChecklistsAchievementsView {
    override fun setToolbarTitle(title: String) {
        val command = SetToolbarTitleCommand(title)
        mViewCommands.beforeApply(command)
        // With no view attached, the method stops after beforeApply, so the command stays queued
        // for replay and afterApply is not reached.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setToolbarTitle(title)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries the title so the same text can be replayed to a view that attaches later.
     */
    inner class SetToolbarTitleCommand(val title: String) : ViewCommand<ChecklistsAchievementsView>("setToolbarTitle", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistsAchievementsView) {
            view.setToolbarTitle(title)
        }
    }

    override fun showEmptyListMsg() {
        val command = ShowEmptyListMsgCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyListMsg()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowEmptyListMsgCommand : ViewCommand<ChecklistsAchievementsView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistsAchievementsView) {
            view.showEmptyListMsg()
        }
    }

    override fun showAchievements(data: List<ChecklistAreaAchievement>) {
        val command = ShowAchievementsCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAchievements(data)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the list it was given, for later replay.
     */
    inner class ShowAchievementsCommand(val data: List<ChecklistAreaAchievement>) : ViewCommand<ChecklistsAchievementsView>("showAchievements", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistsAchievementsView) {
            view.showAchievements(data)
        }
    }

    /**
     * Because every call is appended, a true followed by a false are both replayed in that order,
     * ending with the indicator set to false.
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

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<ChecklistsAchievementsView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: ChecklistsAchievementsView) {
            view.showLoadingIndicator(show)
        }
    }

}
