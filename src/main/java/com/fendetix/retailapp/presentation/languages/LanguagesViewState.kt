/*
 * Stands between LanguagesPresenter and its views: each LanguagesView call is wrapped in a
 * command, recorded in the command queue, forwarded to every attached view and then marked as
 * applied. The queue uses each command's strategy to decide what stays for views that attach
 * later, so the strategy in each command class sets what is replayed. Every method follows the
 * same order, beforeApply, delivery, afterApply, and returns early when no view is attached.
 */
package com.fendetix.retailapp.presentation.languages

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.languages.data.Language

class `LanguagesView$$State` : MvpViewState<LanguagesView>(), LanguagesView {

    override fun setLanguageSelected(language: Language) {
        val setLanguageSelectedCommand = SetLanguageSelectedCommand(language)
        // beforeApply records the command before delivery, so it is queued even when no view is
        // attached to receive it now.
        mViewCommands.beforeApply(setLanguageSelectedCommand)

        // Returning here skips afterApply, so with OneExecutionStateStrategy a toast or recreation
        // called while detached stays queued and runs once on the next attach.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setLanguageSelected(language)
        }

        // afterApply is where a one-time command is dropped from the queue, while AddToEndStrategy
        // keeps the command.
        mViewCommands.afterApply(setLanguageSelectedCommand)
    }

    override fun showLocalizationLoadingErrorMsg() {
        val showLocalizationLoadingErrorMsgCommand = ShowLocalizationLoadingErrorMsgCommand()
        mViewCommands.beforeApply(showLocalizationLoadingErrorMsgCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showLocalizationLoadingErrorMsg()
        }

        mViewCommands.afterApply(showLocalizationLoadingErrorMsgCommand)
    }

    override fun showLocalizationChangesMsg() {
        val showLocalizationChangesMsgCommand = ShowLocalizationChangesMsgCommand()
        mViewCommands.beforeApply(showLocalizationChangesMsgCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showLocalizationChangesMsg()
        }

        mViewCommands.afterApply(showLocalizationChangesMsgCommand)
    }

    override fun recreateActivity() {
        val recreateActivityCommand = RecreateActivityCommand()
        mViewCommands.beforeApply(recreateActivityCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.recreateActivity()
        }

        mViewCommands.afterApply(recreateActivityCommand)
    }

    override fun invalidateUI() {
        val invalidateUICommand = InvalidateUICommand()
        mViewCommands.beforeApply(invalidateUICommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.invalidateUI()
        }

        mViewCommands.afterApply(invalidateUICommand)
    }

    override fun showLoadingIndicator(show: Boolean) {
        // Calls with true and then false both stay queued under AddToEndStrategy, so a view
        // attaching afterwards replays both and ends with the dialog hidden.
        val showLoadingIndicatorCommand = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(showLoadingIndicatorCommand)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand)
    }

    /**
     * With AddToEndStrategy a command is appended and kept, so a newly attached view gets those
     * earlier calls in order; toasts and recreation are delivered only once.
     */
    inner class SetLanguageSelectedCommand(val language: Language) : ViewCommand<LanguagesView>("setLanguageSelected", AddToEndStrategy::class.java) {
        override fun apply(view: LanguagesView) = view.setLanguageSelected(language)
    }

    /**
     * One-time: delivered once and then removed, so a recreated view does not show the error toast
     * again.
     */
    inner class ShowLocalizationLoadingErrorMsgCommand : ViewCommand<LanguagesView>("showLocalizationLoadingErrorMsg", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LanguagesView) = view.showLocalizationLoadingErrorMsg()
    }

    inner class ShowLocalizationChangesMsgCommand : ViewCommand<LanguagesView>("showLocalizationChangesMsg", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LanguagesView) = view.showLocalizationChangesMsg()
    }

    inner class RecreateActivityCommand : ViewCommand<LanguagesView>("recreateActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LanguagesView) = view.recreateActivity()
    }

    /**
     * Kept like the selection, so a view attached later also gets its titles refreshed during
     * replay.
     */
    inner class InvalidateUICommand : ViewCommand<LanguagesView>("invalidateUI", AddToEndStrategy::class.java) {
        override fun apply(view: LanguagesView) = view.invalidateUI()
    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<LanguagesView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: LanguagesView) = view.showLoadingIndicator(show)
    }
}
