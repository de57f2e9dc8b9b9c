/*
 * Sits between GlossaryListPresenter and any attached GlossaryListView, recording each call as a
 * command and forwarding it. Every method follows the same steps. It wraps the arguments in a
 * ViewCommand and registers it with mViewCommands.beforeApply. It returns early if no view is
 * attached; otherwise it calls each view, then afterApply. Commands kept in mViewCommands are
 * replayed to a view when it attaches, which is how the list or the empty message reappears after
 * recreation.
 */
package com.fendetix.retailapp.presentation.glossaryList

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.dataModel.localization.KpiLocalization

class `GlossaryListView$$State`: MvpViewState<GlossaryListView>(), GlossaryListView {

    /**
     * AddToEndStrategy appends this command to the queue, so repeated showData calls are all kept
     * and replayed in order.
     */
    inner class ShowDataCommand(val data: List<KpiLocalization>) :
        ViewCommand<GlossaryListView>("showData", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryListView) {
            view.showData(data)
        }
    }

    override fun showData(data: List<KpiLocalization>) {
        val showDataCommand = ShowDataCommand(data)
        // Registered before the early return, so a call made while no view is attached is still
        // replayed once one attaches.
        mViewCommands.beforeApply(showDataCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showData(data)
        }

        mViewCommands.afterApply(showDataCommand)
    }

    inner class ShowEmptyListMsgCommand :
        ViewCommand<GlossaryListView>("showEmptyListMsg", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryListView) {
            view.showEmptyListMsg()
        }
    }

    override fun showEmptyListMsg() {
        val showEmptyListMsgCommand = ShowEmptyListMsgCommand()
        mViewCommands.beforeApply(showEmptyListMsgCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyListMsg()
        }

        mViewCommands.afterApply(showEmptyListMsgCommand)
    }

    /**
     * Every toggle is queued, so a recreated view replays the whole sequence; for example, enable
     * then disable ends with search hidden.
     */
    inner class SetSearchEnabledCommand(val searchModeActive: Boolean) :
        ViewCommand<GlossaryListView>("setSearchEnabled", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryListView) {
            view.setSearchEnabled(searchModeActive)
        }
    }

    override fun setSearchEnabled(searchModeActive: Boolean) {
        val setSearchEnabledCommand = SetSearchEnabledCommand(searchModeActive)
        mViewCommands.beforeApply(setSearchEnabledCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSearchEnabled(searchModeActive)
        }

        mViewCommands.afterApply(setSearchEnabledCommand)
    }

    /**
     * OneExecutionStateStrategy removes this command in afterApply once a view has run it. If no
     * view was attached, it stays queued and the details screen opens when one attaches.
     */
    inner class ShowGlossaryCardScreenCommand(val localization: KpiLocalization) :
        ViewCommand<GlossaryListView>("showGlossaryCardScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GlossaryListView) {
            view.showGlossaryCardScreen(localization)
        }
    }

    override fun showGlossaryCardScreen(localization: KpiLocalization) {
        val showGlossaryCardScreenCommand = ShowGlossaryCardScreenCommand(localization)
        mViewCommands.beforeApply(showGlossaryCardScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showGlossaryCardScreen(localization)
        }

        mViewCommands.afterApply(showGlossaryCardScreenCommand)
    }

    /**
     * Handles showLoadingIndicator, which GlossaryListView gets from BaseView; it is queued like
     * the other AddToEnd commands.
     */
    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<GlossaryListView>("showLoadingIndicator", AddToEndStrategy::class.java) {
        override fun apply(view: GlossaryListView) {
            view.showLoadingIndicator(show)
        }
    }

    override fun showLoadingIndicator(show: Boolean) {
        val showLoadingIndicatorCommand = ShowLoadingIndicatorCommand(show)
        mViewCommands.beforeApply(showLoadingIndicatorCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoadingIndicator(show)
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand)
    }

}
