/*
 * Sits between the presenter and its views. Each method wraps its arguments in a command, records
 * it through `mViewCommands`, and then calls the same method on every attached view. All three
 * commands use `AddToEndStrategy`, so each call is appended to the queue. A view that attaches
 * later is replayed the whole history in order, for example `setupPageAdapter` followed by each
 * `setEntityKpiPageState`.
 */
package com.fendetix.retailapp.presentation.entityKpiPage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.entityKpiPage.data.EntityKpiPageState

class `EntityKpiPageView$$State` : MvpViewState<EntityKpiPageView>(), EntityKpiPageView {

    override fun setEntityKpiPageState(state: EntityKpiPageState) {
        val command: ViewCommand<EntityKpiPageView> =
            SetEntityKpiPageStateCommand(
                state
            )
        // The command is recorded before checking for views, so a call made while no view is
        // attached is still replayed when one attaches.
        mViewCommands.beforeApply(command)
        // With no attached view, the method returns here and the recorded command is all that
        // remains.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setEntityKpiPageState(state)
        }
        // This runs only after the command has been delivered to at least one view.
        mViewCommands.afterApply(command)
    }

    override fun setupPageAdapter(page: Page, tableStateEnabled: Boolean) {
        val command: ViewCommand<EntityKpiPageView> =
            SetupPageAdapterCommand(
                page,
                tableStateEnabled
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setupPageAdapter(page, tableStateEnabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoadingIndicator(show: Boolean) {
        val command: ViewCommand<EntityKpiPageView> =
            ShowLoadingIndicatorCommand(
                show
            )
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
     * Each state change adds a new entry to the queue. A replay therefore steps through every past
     * state and ends on the latest one.
     */
    inner class SetEntityKpiPageStateCommand(val state: EntityKpiPageState) :
        ViewCommand<EntityKpiPageView>(
            "setEntityKpiPageState", AddToEndStrategy::class.java
        ) {
        override fun apply(view: EntityKpiPageView) {
            view.setEntityKpiPageState(
                state
            )
        }

    }

    /**
     * The page and the paging flag are stored here so that a view attaching later can rebuild its
     * adapter from them.
     */
    inner class SetupPageAdapterCommand(val page: Page, val tableStateEnabled: Boolean) :
        ViewCommand<EntityKpiPageView>(
            "setupPageAdapter", AddToEndStrategy::class.java
        ) {
        override fun apply(view: EntityKpiPageView) {
            view.setupPageAdapter(
                page,
                tableStateEnabled
            )
        }

    }

    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<EntityKpiPageView>(
            "showLoadingIndicator", AddToEndStrategy::class.java
        ) {
        override fun apply(view: EntityKpiPageView) {
            view.showLoadingIndicator(
                show
            )
        }

    }
}
