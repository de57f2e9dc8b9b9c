/*
 * Sits between PaymentKpiPresenter and any attached PaymentKpiView. Each view method wraps its
 * arguments in a command, records it in mViewCommands, and then runs it on every attached view.
 * The stored commands let a view that attaches later catch up. The strategy each command names
 * decides whether it is kept after it runs or dropped. Every override follows the same order:
 * build the command, call beforeApply, return early if no view is attached, call each view, then
 * call afterApply. The inner command classes only store the arguments and repeat the call in
 * apply.
 */
package com.fendetix.retailapp.presentation.kpis.payment

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.fendetix.retailapp.classes.MenuOverlaySettings
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.kpis.payment.adapters.PaymentListItem
import com.fendetix.retailapp.ui.pieChartView.PiePart

class `PaymentKpiView$$State` : MvpViewState<PaymentKpiView>(), PaymentKpiView {


    /**
     * beforeApply runs before the view check, so the command is stored even when no view is
     * attached. The early return then skips afterApply and leaves the command queued for the next
     * view that attaches.
     */
    override fun setTitle(title: String) {
        val setTitleCommand = SetTitleCommand(title)
        mViewCommands.beforeApply(setTitleCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTitle(title)
        }

        mViewCommands.afterApply(setTitleCommand)
    }

    /**
     * Under AddToEndStrategy the command is appended and kept after it runs. A view that attaches
     * again gets setTitle replayed, in call order with the other kept commands.
     */
    inner class SetTitleCommand(val title: String) :
        ViewCommand<PaymentKpiView>("setTitle", AddToEndStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.setTitle(title)
        }
    }

    /**
     * Each call appends another kept command. Repeated refreshes therefore make the queue grow,
     * and every earlier list is replayed in order, ending with the latest.
     */
    override fun setPaymentsItems(paymentsLiseItems: List<PaymentListItem>) {
        val setPaymentsItemsCommand = SetPaymentsItemsCommand(paymentsLiseItems)
        mViewCommands.beforeApply(setPaymentsItemsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPaymentsItems(paymentsLiseItems)
        }

        mViewCommands.afterApply(setPaymentsItemsCommand)
    }

    inner class SetPaymentsItemsCommand(val paymentsLiseItems: List<PaymentListItem>) :
        ViewCommand<PaymentKpiView>("setPaymentsItems", AddToEndStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.setPaymentsItems(paymentsLiseItems)
        }
    }

    /**
     * The presenter calls this right after setPaymentsItems, so a replay restores the list first
     * and then the chart.
     */
    override fun setPieChartData(parts: List<PiePart>) {
        val setPieChartDataCommand = SetPieChartDataCommand(parts)
        mViewCommands.beforeApply(setPieChartDataCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPieChartData(parts)
        }

        mViewCommands.afterApply(setPieChartDataCommand)
    }

    inner class SetPieChartDataCommand(val parts: List<PiePart>) :
        ViewCommand<PaymentKpiView>("setPieChartData", AddToEndStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.setPieChartData(parts)
        }
    }

    /**
     * Receives the localized KPI name from invalidateUI. It is kept under AddToEndStrategy like
     * the other display state.
     */
    override fun setPaymentsTitle(name: String) {
        val createPaymentsTitleCommand = SetPaymentsTitleCommand(name)
        mViewCommands.beforeApply(createPaymentsTitleCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPaymentsTitle(name)
        }

        mViewCommands.afterApply(createPaymentsTitleCommand)
    }

    inner class SetPaymentsTitleCommand(val name: String) :
        ViewCommand<PaymentKpiView>("setPaymentsTitle", AddToEndStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.setPaymentsTitle(name)
        }
    }

    /**
     * Both arguments are stored in the command, so a replay gives back the same KPI type and flag
     * pair that invalidateAlertSettings sent.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val setHasAlertSettingsCommand = SetHasAlertSettingsCommand(kpiType, hasAlertSettings)
        mViewCommands.beforeApply(setHasAlertSettingsCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }

        mViewCommands.afterApply(setHasAlertSettingsCommand)
    }

    inner class SetHasAlertSettingsCommand(val kpiType: KpiType, val hasAlertSettings: Boolean) :
        ViewCommand<PaymentKpiView>("setHasAlertSettings", AddToEndStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.setHasAlertSettings(kpiType, hasAlertSettings)
        }
    }

    /**
     * Comes from BaseKpiView and is recorded the same way. All enabled states are replayed in
     * order, and the last one decides the final state.
     */
    override fun setBackScrollEnabled(enabled: Boolean) {
        val setBackScrollEnabledCommand = SetBackScrollEnabledCommand(enabled)
        mViewCommands.beforeApply(setBackScrollEnabledCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBackScrollEnabled(enabled)
        }

        mViewCommands.afterApply(setBackScrollEnabledCommand)
    }

    inner class SetBackScrollEnabledCommand(val enabled: Boolean) :
        ViewCommand<PaymentKpiView>("setBackScrollEnabled", AddToEndStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.setBackScrollEnabled(enabled)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so afterApply removes the command once it has run and the
     * alert screen opens once. If no view is attached, the command stays queued and runs on the
     * next attach.
     */
    override fun showAlertScreen(alertArgs: AlertSettingsArguments) {
        val showAlertScreenCommand = ShowAlertScreenCommand(alertArgs)
        mViewCommands.beforeApply(showAlertScreenCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertScreen(alertArgs)
        }

        mViewCommands.afterApply(showAlertScreenCommand)
    }

    inner class ShowAlertScreenCommand(val alertArgs: AlertSettingsArguments) :
        ViewCommand<PaymentKpiView>("showAlertScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.showAlertScreen(alertArgs)
        }
    }

    /**
     * This is also one-shot: the action overlay at centerX and centerY is shown once and is not
     * replayed after the view has received it.
     */
    override fun showEntityAction(centerX: Int, centerY: Int, kpiNumber: Int, settings: MenuOverlaySettings) {
        val showEntityActionCommand = ShowEntityActionCommand(centerX, centerY, kpiNumber, settings)
        mViewCommands.beforeApply(showEntityActionCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }

        mViewCommands.afterApply(showEntityActionCommand)
    }

    inner class ShowEntityActionCommand(val centerX: Int, val centerY: Int, val kpiNumber: Int, val settings: MenuOverlaySettings) :
        ViewCommand<PaymentKpiView>("showEntityAction", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.showEntityAction(centerX, centerY, kpiNumber, settings)
        }
    }


    /**
     * Loading state uses AddToEndStrategy, so every show and hide call is kept and replayed in
     * order. The view ends in the state of the last call.
     */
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


    inner class ShowLoadingIndicatorCommand(val show: Boolean) :
        ViewCommand<PaymentKpiView>("showLoadingIndicator", AddToEndStrategy::class.java) {

        override fun apply(view: PaymentKpiView) {
            view.showLoadingIndicator(show)
        }
    }
}
