/*
 * Keeps the alert settings list screen in step with AlertSettingsRepository and sends every screen
 * change through viewState. On first attach it subscribes to repository updates and also renders
 * the settings it holds right away. Each render turns every setting into a list item whose title
 * joins the KPI name, the entity name, the condition word and the formatted amount. A delete runs
 * through composeLoading. On success it removes just that row, and on failure it logs and shows an
 * error. Subscriptions go into disposables from BasePresenter.
 */
package com.fendetix.retailapp.presentation.alertSettingsList

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.dataModel.KpiAlertSetting
import com.fendetix.retailapp.dataModel.KpiAlertSetting.KpiAlertCondition
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.warranty.Currency
import com.fendetix.retailapp.presentation.alertSettingsList.adapters.AlertSettingsListItem
import com.fendetix.retailapp.presentation.base.BasePresenter
import com.fendetix.retailapp.toMoneyString
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class AlertSettingsListPresenter @Inject constructor(
	private val alertSettingsRepository: AlertSettingsRepository,
	private val currencyRepository: CurrencyRepository,
	private val appStateRepository: AppStateRepository,
	private val stringsProvider: StringsProvider,
	private val kpiDataRepository: KpiDataRepository,
	private val localizer: Localizer
) : BasePresenter<AlertSettingsListView>() {
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// Each update re-renders the whole list. An error is only logged, and under RxJava rules
		// that ends this subscription, so no further updates arrive.
		disposables += alertSettingsRepository.subscribeToAlertSettingsUpdates()
				.subscribe(
						{ invalidateAlertListState(it) },
						{ Timber.e(it) }
				)
		// Draws the current settings at once instead of waiting for the first update to be
		// emitted.
		invalidateAlertListState(alertSettingsRepository.getAlertSettings())
	}

	fun onAlertSettingClicked(listItem: AlertSettingsListItem) {
		// An entity the repository cannot find is shown under the literal name "n/a".
		val entityName = kpiDataRepository.getEntity(listItem.settings.entityId)?.name ?: "n/a"
		viewState.showAlertSettingDetailsScreen(listItem.settings, entityName)
	}

	fun onDeleteAlertSettingClicked(listItem: AlertSettingsListItem) {
		// On success only the deleted row is removed rather than re-rendering. The repository is
		// then read again, so deleting the last setting swaps in the empty message.
		disposables += composeLoading(alertSettingsRepository.deleteAlertSettings(listItem.settings))
				.subscribe(
						{
							viewState.removeItem(listItem)
							if (alertSettingsRepository.getAlertSettings().isEmpty()) {
								viewState.showEmptyListMessage()
							}
						},
						{
							Timber.e(it)
							viewState.showErrorMsg()
						})
	}

	private fun getAlertSettingsTitle(alertSetting: KpiAlertSetting): String {
		// Title example: a CVR setting with LessThan on entity "Store 5" reads KPI name + " -
		// Store 5 - " + stringsProvider.below + " " + amount.toPercentString().
		val kpiType = KpiType.getByKpiNumber(alertSetting.kpiNumber)

		val entityName = kpiDataRepository.getEntity(alertSetting.entityId)?.name ?: "n/a"

		val settingFormattedValue: String =
				when (kpiType) {
					KpiType.CVR,
					KpiType.ROLLING_SALES_KPI,
					KpiType.GROWTH_YO_KPI,
					KpiType.LIKE_FOR_LIKE,
					KpiType.RETURN_RATE_KPI,
					KpiType.YESTERDAY_TOP_50,
					KpiType.YESTERDAY_BOTTOM_50,
					KpiType.MONTHLY_SALE_EFFECT_KPI,
					KpiType.MONTHLY_LOST_SALES_KPI,
					KpiType.BOLETO
							-> alertSetting.amount.toPercentString()
					// PPT and total turnover are plain counts. Every other type, including any
					// value getByKpiNumber returns that is not listed, is formatted as money using
					// the resolved currency's symbol.
					KpiType.PPT,
					KpiType.TOTAL_TURN_OVER_KPI -> alertSetting.amount.toNumberString()
					else -> alertSetting.amount.toMoneyString(getAlertCurrency(alertSetting.entityId, alertSetting.currencyCode).symbol)
				}

		return "${localizer.getKpiName(alertSetting.kpiNumber)} - $entityName - ${getConditionAsString(alertSetting.condition)} $settingFormattedValue"
	}

	/**
	 * Any condition other than LessThan is shown with the "above" text.
	 */
	private fun getConditionAsString(condition: KpiAlertCondition): String {
		return if (KpiAlertCondition.LessThan == condition) {
			stringsProvider.below
		} else {
			stringsProvider.above
		}
	}

	private fun getAlertCurrency(entityId: Int, currencyCode: String): Currency {
		// Falls back to the top-level entity's currencies when the entity has none
		val entityCurrencies = currencyRepository.getCurrencies(entityId) ?: currencyRepository.getCurrencies(appStateRepository.topLevelEntityId)
		// Only the global currency's code is compared. A mismatch returns the entity currency
		// without checking its code.
		return if (entityCurrencies.global.code == currencyCode) {
			entityCurrencies.global
		} else {
			entityCurrencies.entity
		}
	}

	private fun invalidateAlertListState(alertSettings: List<KpiAlertSetting>) {
		// An empty list shows the empty message instead of an empty list of items.
		if (alertSettings.isNotEmpty()) {
			val items = alertSettings.map { AlertSettingsListItem(it, getAlertSettingsTitle(it)) }
			viewState.showAlertsList(items)
		} else {
			viewState.showEmptyListMessage()
		}
	}
}
