/*
 * Drives the screen for creating, editing or deleting one KPI alert for a single entity. The
 * caller passes an AlertSettingsArguments through setData. On first attach, the presenter reads
 * that data to show the KPI's current value, the title, and any stored alert's condition and
 * amount. The Save and Delete buttons then pick an action by the alert id. Each repository call is
 * subscribed into disposables and either closes the screen with a message, or shows an error and
 * logs it.
 */
package com.fendetix.retailapp.presentation.alertSettings

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.data.arguments.AlertSettingsArguments
import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.toMoneyString
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class AlertSettingsPresenter @Inject constructor(
        private val alertSettingsRepository: AlertSettingsRepository,
        private val currencyRepository: CurrencyRepository,
        private val userRepository: UserRepository,
        private val kpiDataRepository: KpiDataRepository,
        private val localizer: Localizer
) : BasePresenter<AlertSettingsView>() {

    /**
     * Must be set through setData before onFirstViewAttach or any button handler runs; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var args: AlertSettingsArguments

    fun setData(args: AlertSettingsArguments) {
        this.args = args
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.apply {
            setKpiCurrentValue(getKpiCurrentValue())
            setAlertSettingsTitle(getAlertSettingsTitle())
        }
        // A stored alert for this id means edit mode: the view is filled from it and Delete is
        // shown. With no match, the view gets the GreaterThan default and Delete stays hidden.
        alertSettingsRepository.getAlertSetting(args.alertSettingsId)?.apply {
            viewState.setAlertType(condition.ordinal)
            // Removes the Double's trailing fraction zeros for display, e.g. 150.0 becomes "150"
            // and 12.50 becomes "12.5".
            viewState.setAlertValue(amount.toBigDecimal().stripTrailingZeros().toPlainString())
            viewState.setDeleteBtnVisible(true)
        } ?: viewState.run {
            setAlertType(KpiAlertSetting.KpiAlertCondition.GreaterThan.ordinal)
            setDeleteBtnVisible(false)
        }
    }

    fun onSaveBtnClicked(conditionOrdinal: Int, alertValue: String) {
        // An id of -1 marks a new alert; any other id is treated as an existing one to update.
        if (args.alertSettingsId != -1) {
            updateAlert(conditionOrdinal, alertValue)
        } else {
            createAlert(conditionOrdinal, alertValue)
        }
    }

    fun onDeleteBtnClicked() {
        // If no alert exists for the id, nothing is deleted and no message is shown.
        alertSettingsRepository.getAlertSetting(args.alertSettingsId)?.let { alert ->
            disposables += alertSettingsRepository.deleteAlertSettings(alert).subscribe({
                viewState.showMessage(R.string.alert_deleted)
                viewState.closeScreen()
            }, {
                viewState.showMessage(R.string.alert_cantnot_delete)
                Timber.e(it)
            })
        }
    }

    private fun createAlert(conditionOrdinal: Int, alertValue: String) {
        KpiAlertSetting().apply {
            entityId = args.entityId
            kpiNumber = args.kpiNumber
            // Uses the no-argument getEntityCurrency, unlike getKpiCurrentValue, which passes the
            // entity.
            currencyCode = currencyRepository.getEntityCurrency().code
            // conditionOrdinal must be a valid index into KpiAlertCondition.values(); any other
            // value throws ArrayIndexOutOfBoundsException.
            condition = KpiAlertSetting.KpiAlertCondition.values()[conditionOrdinal]
            // Text that does not parse as a Double, such as "", "abc" or "12,5", is stored as
            // -1.0.
            amount = alertValue.toDoubleOrNull() ?: -1.0
            // Throws if userDetails is null.
            userId = userRepository.userDetails!!.userId
        }.let { alert ->
            disposables += alertSettingsRepository.createAlertSetting(alert).subscribe({
                viewState.showMessage(R.string.alert_saved_msg)
                viewState.closeScreen()
            }, {
                Timber.e(it)
                viewState.showMessage(R.string.alert_cant_create)
            })
        }
    }

    private fun updateAlert(conditionOrdinal: Int, alertValue: String) {
        // Re-reads the alert by id and changes it in place. If it no longer exists, no update is
        // sent and the user sees no message.
        alertSettingsRepository.getAlertSetting(args.alertSettingsId)?.apply {
            condition = KpiAlertSetting.KpiAlertCondition.values()[conditionOrdinal]
            amount = alertValue.toDoubleOrNull() ?: -1.0
        }?.let { alert ->
            disposables += alertSettingsRepository.updateAlertSettings(alert).subscribe({
                viewState.showMessage(R.string.alert_saved_msg)
                viewState.closeScreen()
            }, {
                viewState.showMessage(R.string.alert_cant_update)
                Timber.e(it)
            })
        }
    }

    private fun getAlertSettingsTitle(): String {
        // Joins the localized KPI name and the entity name, e.g. "Sales" and "Store 5" give "Sales
        // - Store 5".
        return localizer.getKpiName(args.kpiNumber) + " - " + args.entityName
    }

    private fun getKpiCurrentValue(): String {
        val kpiCurrentValue = kpiDataRepository.getEntity(args.entityId)?.let { entity ->
            val currency = entity.getCurrency(currencyRepository.isLocalCurrency)
            val currencySymbol = currencyRepository.getEntityCurrency(entity).symbol
            // Maps the KPI number to one entity field. Money KPIs are formatted with the currency
            // symbol, the others as percent or plain numbers, and unsupported or unknown KPIs give
            // "n/a".
            return@let when (args.kpiNumber) {
                KpiType.BOLETO.kpiNumber -> entity.oneItem.toPercentString()
                KpiType.TODAY.kpiNumber -> currency.daily.toMoneyString(currencySymbol)
                KpiType.VPT.kpiNumber -> currency.vpt.toMoneyString(currencySymbol)
                KpiType.PPT.kpiNumber -> entity.ppt.toNumberString()
                KpiType.PPP.kpiNumber -> currency.ppp.toMoneyString(currencySymbol)
                KpiType.LIKE_FOR_LIKE.kpiNumber -> entity.lfl.toPercentString()
                KpiType.GROWTH_YO_KPI.kpiNumber -> entity.yoy.toPercentString()
                KpiType.PREVIOUS_WEEK_SALES_VS_BUDGET.kpiNumber -> currency.pwBudget.toMoneyString(currencySymbol)
                KpiType.TODAY_SALES.kpiNumber -> currency.previous.toMoneyString(currencySymbol)

                KpiType.TOTAL_TURN_OVER_KPI.kpiNumber -> entity.to.toNumberString()
                KpiType.TOP_BRACKET_02_TURN_OVER_KPI.kpiNumber -> entity.top02.toNumberString()
                KpiType.BOTTOM_BRACKET_02_TURN_OVER_KPI.kpiNumber -> entity.bottom02.toNumberString()
                KpiType.TURN_OVER_BY_CATEGORY_KPI.kpiNumber -> "n/a"

                KpiType.WEEKLY_SALES_KPI.kpiNumber -> "n/a"
                KpiType.WEEKLY_YEARLY_SALES_KPI.kpiNumber -> "n/a"
                // Adds up skus over all coverage entries and formats the total as a percent.
                KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI.kpiNumber -> entity.coverage.sumBy { it.skus }.toPercentString()
                KpiType.SALES_BY_CATEGORY_KPI.kpiNumber -> "n/a"
                KpiType.SALES_VISITS_PER_HOUR_KPI.kpiNumber -> "n/a"
                // dailyTop holds the 50, 100 and 200 brackets at indexes 0, 1 and 2; a missing
                // entry shows as 0.0 percent.
                KpiType.YESTERDAY_TOP_50.kpiNumber -> (entity.dailyTop.firstOrNull() ?: 0.0).toPercentString()
                KpiType.YESTERDAY_TOP_100.kpiNumber -> (entity.dailyTop.getOrNull(1) ?: 0.0).toPercentString()
                KpiType.YESTERDAY_TOP_200.kpiNumber -> (entity.dailyTop.getOrNull(2) ?: 0.0).toPercentString()
                KpiType.YESTERDAY_BOTTOM_50.kpiNumber -> (entity.dailyBottom.firstOrNull() ?: 0.0).toPercentString()
                KpiType.YESTERDAY_BOTTOM_100.kpiNumber -> (entity.dailyBottom.getOrNull(1) ?: 0.0).toPercentString()
                KpiType.YESTERDAY_BOTTOM_200.kpiNumber -> (entity.dailyBottom.getOrNull(2) ?: 0.0).toPercentString()
                KpiType.SALES_AND_VISITS_PER_H.kpiNumber -> "n/a"
                KpiType.RETURN_RATE_LAST_30D_KPI.kpiNumber -> entity.rr30.toPercentString()
                KpiType.RETURN_RATE_KPI.kpiNumber -> entity.rr.toPercentString()
                KpiType.ROLLING_SALES_KPI.kpiNumber -> "n/a"

                else -> "n/a"
            }
        }

        // Shows "n/a" when the entity is not found.
        return kpiCurrentValue ?: "n/a"
    }
}
