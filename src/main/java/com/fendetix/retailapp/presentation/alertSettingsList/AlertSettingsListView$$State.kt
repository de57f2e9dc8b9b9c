/*
 * Implements AlertSettingsListView by turning each call into a ViewCommand whose strategy decides
 * what is kept for replay. Every method follows the same pattern: it builds the command, passes it
 * to mViewCommands.beforeApply, forwards the call to each attached view and then calls afterApply.
 * The list, the empty message and removals use AddToEndStrategy, so they replay in order. The
 * loading indicator keeps only its latest state. The details screen and the error message use
 * OneExecutionStateStrategy.
 */
package com.fendetix.retailapp.presentation.alertSettingsList

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.presentation.alertSettingsList.adapters.AlertSettingsListItem

class `AlertSettingsListView$$State` : MvpViewState<AlertSettingsListView>(), AlertSettingsListView {
	override fun showAlertsList(alertSettings: List<AlertSettingsListItem>) {
		val command = ShowAlertsListCommand(alertSettings)
		// beforeApply runs before any view sees the call, so the strategy can queue this command
		// and drop any it replaces.
		mViewCommands.beforeApply(command)
		if (mViews != null && !mViews.isEmpty()) {
			for (view in mViews) {
				view.showAlertsList(alertSettings)
			}
			// afterApply is reached only when a view is attached. Without one, a one-execution
			// command stays queued and runs on the next attach instead of being lost.
			mViewCommands.afterApply(command)
		}
	}

	override fun showEmptyListMessage() {
		val command = ShowEmptyListMessageCommand()
		mViewCommands.beforeApply(command)
		if (mViews != null && !mViews.isEmpty()) {
			for (view in mViews) {
				view.showEmptyListMessage()
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun showAlertSettingDetailsScreen(settings: KpiAlertSetting, entityName: String) {
		val command = ShowAlertSettingDetailsScreenCommand(settings, entityName)
		mViewCommands.beforeApply(command)
		if (mViews != null && !mViews.isEmpty()) {
			for (view in mViews) {
				view.showAlertSettingDetailsScreen((settings)!!, (entityName)!!)
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun removeItem(listItem: AlertSettingsListItem) {
		val command = RemoveItemCommand(listItem)
		mViewCommands.beforeApply(command)
		if (mViews != null && !mViews.isEmpty()) {
			for (view in mViews) {
				view.removeItem((listItem)!!)
			}
			mViewCommands.afterApply(command)
		}
	}

	override fun showErrorMsg() {
		val command = ShowErrorMsgCommand()
		mViewCommands.beforeApply(command)
		if (mViews != null && !mViews.isEmpty()) {
			for (view in mViews) {
				view.showErrorMsg()
			}
			mViewCommands.afterApply(command)
		}
	}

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

	/**
	 * AddToEndStrategy keeps every command, so list snapshots and removals replay in order
	 * on re-attach.
	 */
	inner class ShowAlertsListCommand(val alertSettings: List<AlertSettingsListItem>) : ViewCommand<AlertSettingsListView>("showAlertsList", AddToEndStrategy::class.java) {
		override fun apply(view: AlertSettingsListView) {
			view.showAlertsList(alertSettings)
		}
	}

	/**
	 * Because this is AddToEnd, an empty message followed by a later showAlertsList keeps both
	 * commands, and a re-attached view replays them in that order.
	 */
	inner class ShowEmptyListMessageCommand : ViewCommand<AlertSettingsListView>("showEmptyListMessage", AddToEndStrategy::class.java) {
		override fun apply(view: AlertSettingsListView) {
			view.showEmptyListMessage()
		}
	}

	/**
	 * A one-execution command, so opening details is not repeated when a view re-attaches.
	 */
	inner class ShowAlertSettingDetailsScreenCommand(val settings: KpiAlertSetting,
													 val entityName: String) : ViewCommand<AlertSettingsListView>("showAlertSettingDetailsScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: AlertSettingsListView) {
			view.showAlertSettingDetailsScreen(settings, entityName)
		}
	}

	inner class RemoveItemCommand(val listItem: AlertSettingsListItem) : ViewCommand<AlertSettingsListView>("removeItem", AddToEndStrategy::class.java) {
		override fun apply(view: AlertSettingsListView) {
			view.removeItem(listItem)
		}
	}

	/**
	 * Like the details command, the error message is shown once and is not replayed after a
	 * rotation or re-attach.
	 */
	inner class ShowErrorMsgCommand : ViewCommand<AlertSettingsListView>("showErrorMsg", OneExecutionStateStrategy::class.java) {
		override fun apply(view: AlertSettingsListView) {
			view.showErrorMsg()
		}
	}

	/**
	 * AddToEndSingle drops earlier commands with the same tag, so only the most recent show or
	 * hide state is replayed.
	 */
	inner class ShowLoadingIndicatorCommand(val show: Boolean) : ViewCommand<AlertSettingsListView>("showLoadingIndicator", AddToEndSingleStrategy::class.java) {
		override fun apply(view: AlertSettingsListView) {
			view.showLoadingIndicator(show)
		}
	}
}
