/*
 * Moxy view state for IncidentsListView, which sits between the presenter and any attached views.
 * Each call wraps its arguments in a command and records it with mViewCommands. It forwards the
 * call to every attached view and then marks the command applied. A view that attaches later gets
 * the recorded commands replayed, so the screen can be rebuilt after recreation.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentsList

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.presentation.status.pages.status.data.TicketCategoryType
import com.fendetix.retailapp.presentation.status.pages.status.incidentsList.adapters.IncidentListItem

/**
 * Implements the view interface so the presenter can call it like a view while it buffers commands
 * for replay.
 */
class `IncidentsListView$$State`: MvpViewState<IncidentsListView>(), IncidentsListView {

	override fun setCategoryTitle(type: TicketCategoryType) {
		val command = SetCategoryTitleCommand(type)
		// The command is recorded before the early return, so a call made while no view is
		// attached is not lost and is replayed on the next attach.
		mViewCommands.beforeApply(command)

		// With no attached views, afterApply is skipped. For a one-execution command that leaves
		// it queued until a view arrives.
		if (mViews == null || mViews.isEmpty()) {
			return
		}

		for (view in mViews) {
			view.setCategoryTitle(type)
		}

		// AddToEndStrategy keeps commands after they are applied. OneExecutionStateStrategy drops
		// them here, once they have reached the views.
		mViewCommands.afterApply(command)
	}

	override fun showIncidents(data: List<IncidentListItem>) {
		val command = ShowIncidentsCommand(data)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) {
			return
		}

		for (view in mViews) {
			view.showIncidents(data)
		}

		mViewCommands.afterApply(command)
	}

	override fun showNoIncidentsMsg(type: TicketCategoryType) {
		val command = ShowNoIncidentsMsgCommand(type)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) {
			return
		}

		for (view in mViews) {
			view.showNoIncidentsMsg(type)
		}

		mViewCommands.afterApply(command)
	}

	override fun showSomethingGoesWrongMsg() {
		val command = ShowSomethingGoesWrongMsgCommand()
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) {
			return
		}

		for (view in mViews) {
			view.showSomethingGoesWrongMsg()
		}

		mViewCommands.afterApply(command)
	}

	override fun showIncidentCard(entityId: Int, incidentId: Int) {
		val command = ShowIncidentCardCommand(entityId, incidentId)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) {
			return
		}

		for (view in mViews) {
			view.showIncidentCard(entityId, incidentId)
		}

		mViewCommands.afterApply(command)
	}

	/**
	 * Inherited from BaseView, so it needs its own command even though IncidentsListView does not
	 * declare it.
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
	 * AddToEndStrategy appends every call, so repeated title changes are all replayed in order and
	 * the last one ends up visible.
	 */
	inner class SetCategoryTitleCommand(val type: TicketCategoryType): ViewCommand<IncidentsListView>("setCategoryTitle", AddToEndStrategy::class.java) {

		override fun apply(view: IncidentsListView) {
			view.setCategoryTitle(type)
		}
	}

	inner class ShowIncidentsCommand(val data: List<IncidentListItem>): ViewCommand<IncidentsListView>("showIncidents", AddToEndStrategy::class.java) {

		override fun apply(view: IncidentsListView) {
			view.showIncidents(data)
		}
	}

	inner class ShowNoIncidentsMsgCommand(val type: TicketCategoryType): ViewCommand<IncidentsListView>("showNoIncidentsMsg", AddToEndStrategy::class.java) {

		override fun apply(view: IncidentsListView) {
			view.showNoIncidentsMsg(type)
		}
	}

	inner class ShowSomethingGoesWrongMsgCommand(): ViewCommand<IncidentsListView>("showSomethingGoesWrongMsg", AddToEndStrategy::class.java) {

		override fun apply(view: IncidentsListView) {
			view.showSomethingGoesWrongMsg()
		}
	}

	/**
	 * The only command using OneExecutionStateStrategy. It matches the annotation on the view
	 * method, so navigation is never replayed.
	 */
	inner class ShowIncidentCardCommand(val entityId: Int, val incidentId: Int): ViewCommand<IncidentsListView>("showIncidentCard", OneExecutionStateStrategy::class.java) {

		override fun apply(view: IncidentsListView) {
			view.showIncidentCard(entityId, incidentId)
		}
	}

	inner class ShowLoadingIndicatorCommand(val show: Boolean): ViewCommand<IncidentsListView>("showLoadingIndicator", AddToEndStrategy::class.java) {

		override fun apply(view: IncidentsListView) {
			view.showLoadingIndicator(show)
		}
	}
}
