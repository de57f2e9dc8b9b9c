/*
 * Stands between a presenter and the TicketKpiView instances attached to it, so that every display
 * call is both recorded and forwarded. Each override wraps its arguments in a ViewCommand, passes
 * it to mViewCommands.beforeApply, calls the same method on every attached view and then calls
 * afterApply. The inner command classes keep those arguments and repeat the call in apply, which
 * the MVP library uses to replay queued commands on views that attach later. Whether a command
 * stays queued after it has run depends on the strategy class it names.
 */
package com.fendetix.retailapp.presentation.kpis.ticket

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.ui.ticketThirtyDaysChart.TicketThirtyDaysChartData

/**
 * Implements TicketKpiView itself, so a presenter calls its view state exactly as it would call a
 * view; mViews and mViewCommands come from MvpViewState.
 */
class `TicketKpiView$$State` : MvpViewState<TicketKpiView>(), TicketKpiView {

	override fun setTopTitle(title: String) {
		val command = SetTopTitleCommand(title)
		// beforeApply runs first so the command is recorded under its strategy even when no view
		// is attached; that record is what lets a view that attaches later still receive the
		// title.
		mViewCommands.beforeApply(command)
		// With no views the method returns before afterApply, so the command stays queued as
		// beforeApply left it; a title set while the screen is detached is still applied on the
		// next attach.
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setTopTitle(title)
		}
		// afterApply runs only after every attached view has executed the call, which gives the
		// strategy its chance to keep or drop the command.
		mViewCommands.afterApply(command)
	}

	override fun setBottomTitle(title: String) {
		val command = SetBottomTitleCommand(title)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setBottomTitle(title)
		}
		mViewCommands.afterApply(command)
	}

	override fun setTopLeftValues(title: String,
								  value1: String,
								  value2: String,
								  show: Boolean) {
		val command = SetTopLeftValuesCommand(title, value1, value2, show)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setTopLeftValues(title, value1, value2, show)
		}
		mViewCommands.afterApply(command)
	}

	override fun setTopRightValues(title: String,
								   value1: String,
								   value2: String) {
		val command = SetTopRightValuesCommand(title, value1, value2)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setTopRightValues(title, value1, value2)
		}
		mViewCommands.afterApply(command)
	}

	override fun setCircleChartData(value: Double) {
		val command = SetCircleChartDataCommand(value)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setCircleChartData(value)
		}
		mViewCommands.afterApply(command)
	}

	override fun setTicketThirtyDaysChartData(data: TicketThirtyDaysChartData) {
		val command = SetTicketThirtyDaysChartDataCommand(data)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setTicketThirtyDaysChartData(data)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * This and the next four overrides use the same record-then-forward steps for methods that
	 * TicketKpiView inherits through BaseKpiView.
	 */
	override fun setHasAlertSettings(type: KpiType, hasAlertSettings: Boolean) {
		val command = SetHasAlertSettingsCommand(type, hasAlertSettings)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setHasAlertSettings(type, hasAlertSettings)
		}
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
	 * Uses a one-execution command: with no view attached it waits in the queue, and once a view
	 * has run it, afterApply removes it, so the alert screen is not opened again on every
	 * reattach.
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

	override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
		val command = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showEntityAction(centerX, centerY, kpiNumber, settings)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Loading changes are appended rather than replaced: showLoadingIndicator(true) and then
	 * showLoadingIndicator(false) while detached leave both queued, and replay runs them in that
	 * order, so the indicator ends up hidden.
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
	 * Each command keeps the call's arguments in read-only properties, and its apply repeats that
	 * one call on the view it is given; the string passed to ViewCommand is the command's tag.
	 */
	inner class SetTopTitleCommand internal constructor(val title: String)
		: ViewCommand<TicketKpiView>("setTopTitle", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setTopTitle(title)
		}
	}

	inner class SetBottomTitleCommand internal constructor(val title: String)
		: ViewCommand<TicketKpiView>("setBottomTitle", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setBottomTitle(title)
		}
	}

	inner class SetTopLeftValuesCommand internal constructor(val title: String,
															 val value1: String,
															 val value2: String,
															 val show: Boolean)
		: ViewCommand<TicketKpiView>("setTopLeftValues", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setTopLeftValues(title, value1, value2, show)
		}
	}

	inner class SetTopRightValuesCommand internal constructor(val title: String,
															  val value1: String,
															  val value2: String)
		: ViewCommand<TicketKpiView>("setTopRightValues", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setTopRightValues(title, value1, value2)
		}
	}

	inner class SetCircleChartDataCommand internal constructor(val value: Double)
		: ViewCommand<TicketKpiView>("setCircleChartData", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setCircleChartData(value)
		}
	}

	/**
	 * Only the reference to the chart data is stored, so a replay passes on whatever state that
	 * object has at replay time.
	 */
	inner class SetTicketThirtyDaysChartDataCommand internal constructor(val data: TicketThirtyDaysChartData)
		: ViewCommand<TicketKpiView>("setTicketThirtyDaysChartData", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setTicketThirtyDaysChartData(data)
		}
	}

	inner class SetHasAlertSettingsCommand internal constructor(val kpiType: KpiType,
																val hasAlertSettings: Boolean)
		: ViewCommand<TicketKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setHasAlertSettings(kpiType, hasAlertSettings)
		}
	}

	inner class SetBackScrollEnabledCommand internal constructor(val enabled: Boolean)
		: ViewCommand<TicketKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.setBackScrollEnabled(enabled)
		}
	}

	inner class ShowAlertScreenCommand internal constructor(val alertArgs: AlertSettingsArguments)
		: ViewCommand<TicketKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.showAlertScreen(alertArgs)
		}
	}

	/**
	 * Also one-execution: the entity action at the given centre point is shown once and is not
	 * replayed after it has run.
	 */
	inner class ShowEntityActionCommand internal constructor(val centerX: Int,
															 val centerY: Int,
															 val kpiNumber: Int,
															 val settings: MenuOverlaySettings)
		: ViewCommand<TicketKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.showEntityAction(centerX, centerY, kpiNumber, settings)
		}
	}

	inner class ShowLoadingIndicatorCommand internal constructor(val show: Boolean)
		: ViewCommand<TicketKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {

		override fun apply(mvpView: TicketKpiView) {
			mvpView.showLoadingIndicator(show)
		}
	}
}
