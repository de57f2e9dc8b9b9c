/*
 * Buffers the presenter's calls to the page's views: each call becomes a command recorded in
 * mViewCommands, then goes to every attached view. Calls made while no view is attached stay
 * recorded and replay when one attaches; AddToEndStrategy commands stay in the history, while
 * OneExecutionStateStrategy ones are dropped after running.
 */
package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType

class `ScoreRetailappView$$State` : MvpViewState<ScoreRetailappView>(), ScoreRetailappView {

	/**
	 * beforeApply records the command first; with no views the method returns before afterApply,
	 * so the command is simply kept for the next attach.
	 */
	override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
		val command = SetHasAlertSettingsCommand(kpiType,hasAlertSettings)
		mViewCommands.beforeApply(command)

		if (mViews == null || mViews.isEmpty()) {
			return
		}

		for (view in mViews) {
			view.setHasAlertSettings(kpiType,hasAlertSettings)
		}

		// For AddToEndStrategy, afterApply keeps the command, so a later view replays every
		// setHasAlertSettings call in order, ending on the last value.
		mViewCommands.afterApply(command)
	}

	override fun setBackScrollEnabled(enabled: Boolean) {
		val command = SetBackScrollEnabledCommand(enabled)
		mViewCommands.beforeApply(command)

		 if (mViews == null || mViews.isEmpty()) {
			return
		 }

		for (view in mViews) {
			view.setBackScrollEnabled(enabled)
		}

		mViewCommands.afterApply(command)
	}

	/**
	 * OneExecutionStateStrategy makes afterApply remove this command, so an alert screen opened
	 * once is not reopened when a view reattaches; if it was queued with no view, it runs once on
	 * the next attach.
	 */
	override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
		val command = ShowAlertScreenCommand(alertArgs)
		mViewCommands.beforeApply(command)

		 if (mViews == null || mViews.isEmpty()) {
			return
		 }

		for (view in mViews) {
			view.showAlertScreen(alertArgs)
		}

		mViewCommands.afterApply(command)
	}

	override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int,settings:MenuOverlaySettings) {
		val command = ShowEntityActionCommand(centerX,centerY,kpiNumber,settings)
		mViewCommands.beforeApply(command)

		 if (mViews == null || mViews.isEmpty()) {
			return
		 }

		for (view in mViews) {
			view.showEntityAction(centerX,centerY,kpiNumber,settings)
		}

		mViewCommands.afterApply(command)
	}

	/**
	 * Every toggle stays recorded, so a new view replays them and ends up showing or hiding the
	 * indicator as last asked.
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
	 * Each command keeps its arguments and repeats the call on one view during replay; the string
	 * is its tag and the class sets its strategy.
	 */
	inner class SetHasAlertSettingsCommand(@JvmField val kpiType: KpiType, @JvmField val hasAlertSettings: Boolean) : ViewCommand<ScoreRetailappView>("setHasAlertSettings",AddToEndStrategy::class.java) {
		override fun apply(view: ScoreRetailappView) {
			view.setHasAlertSettings(kpiType,hasAlertSettings)
		}
	}
	
	inner class SetBackScrollEnabledCommand(@JvmField val enabled: Boolean) : ViewCommand<ScoreRetailappView>("setBackScrollEnabled",AddToEndStrategy::class.java) {
		override fun apply(view: ScoreRetailappView) {
			view.setBackScrollEnabled(enabled)
		}
	}
	
	inner class ShowAlertScreenCommand(@JvmField val alertArgs: AlertSettingsArguments) : ViewCommand<ScoreRetailappView>("showAlertScreen",OneExecutionStateStrategy::class.java) {
		override fun apply(view: ScoreRetailappView) {
			view.showAlertScreen(alertArgs)
		}
	}
	
	inner class ShowEntityActionCommand(@JvmField val centerX: Int,@JvmField val centerY: Int,@JvmField val kpiNumber: Int,@JvmField val settings: MenuOverlaySettings) : ViewCommand<ScoreRetailappView>("showEntityAction",OneExecutionStateStrategy::class.java) {
		override fun apply(view: ScoreRetailappView) {
			view.showEntityAction(centerX,centerY,kpiNumber,settings)
		}
	}
	
	inner class ShowLoadingIndicatorCommand(@JvmField val show: Boolean) : ViewCommand<ScoreRetailappView>("showLoadingIndicator",AddToEndStrategy::class.java) {
		override fun apply(view: ScoreRetailappView) {
			view.showLoadingIndicator(show)
		}
	}
}
