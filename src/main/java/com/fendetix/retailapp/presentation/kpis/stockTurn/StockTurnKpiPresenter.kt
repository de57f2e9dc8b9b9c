/*
 * Turns the current entity and the user's customer report info into display values for the stock
 * turn KPI screen, and marks which of its four KPI types have alert settings. Both methods
 * override hooks of BaseKpiPresenter and write only through viewState. As a result, each value
 * passes through the generated view state, which can replay it to views that attach later. Missing
 * numbers become empty strings rather than being skipped.
 */
package com.fendetix.retailapp.presentation.kpis.stockTurn

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toNumberString
import javax.inject.Inject

@InjectViewState
class StockTurnKpiPresenter @Inject
constructor(kpiDataUpdater: KpiDataUpdater, currencyRepository: CurrencyRepository,
            entityDataHolder: EntityDataHolder, alertSettingsRepository: AlertSettingsRepository,
            appStateRepository: AppStateRepository,
            private val userRepository: UserRepository,
            private val localizer: Localizer) :
        BaseKpiPresenter<StockTurnKpiView>(kpiDataUpdater, currencyRepository,
                alertSettingsRepository, entityDataHolder, appStateRepository) {

    // Sends values in a fixed order: total turn-over, top, bottom, category visibility, then the
    // category list. Each number is formatted by toNumberString. A null entity or null field gives
    // an empty string, and null toCategories gives an empty list, so the view receives every call
    // either way.
    override fun invalidateUI() {
        viewState.setStockTurnCompleteData(Sign(entityDataHolder.entity?.to?.toNumberString() ?: "",
                localizer.getKpiName(KpiType.TOTAL_TURN_OVER_KPI)))
        // Top and bottom rows share one label: the second entry of brackets, or "0" when brackets
        // is null or holds fewer than two entries.
        val currency =
                if ((userRepository.getCustomerReportInfo().brackets?.size ?: 0) > 1) {
                    userRepository.getCustomerReportInfo().brackets?.get(1).toString()
                } else {
                    "0"
                }
        viewState.setTopData(Sign(entityDataHolder.entity?.top02?.toNumberString() ?: "", currency))
        viewState.setBottomData(Sign(entityDataHolder.entity?.bottom02?.toNumberString() ?: "", currency))
        // The category block is shown or hidden by the report info's category flag alone, whether
        // or not the entity has any categories.
        viewState.setCategoriesBlockVisible(userRepository.getCustomerReportInfo().category)
        viewState.setCategoriesData(localizer.getKpiName(KpiType.TURN_OVER_BY_CATEGORY_KPI),
                entityDataHolder.entity?.toCategories?.map {
                    Sign(it.percentage.toNumberString(), it.name)
                } ?: emptyList())
    }

    // Repeats one pattern for the four KPI types on this screen: hasAlertSettings from the base
    // class decides each flag, and the view receives it keyed by type.
    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(KpiType.TOTAL_TURN_OVER_KPI,
                hasAlertSettings(KpiType.TOTAL_TURN_OVER_KPI))
        viewState.setHasAlertSettings(KpiType.TOP_BRACKET_02_TURN_OVER_KPI,
                hasAlertSettings(KpiType.TOP_BRACKET_02_TURN_OVER_KPI))
        viewState.setHasAlertSettings(KpiType.BOTTOM_BRACKET_02_TURN_OVER_KPI,
                hasAlertSettings(KpiType.BOTTOM_BRACKET_02_TURN_OVER_KPI))
        viewState.setHasAlertSettings(KpiType.TURN_OVER_BY_CATEGORY_KPI,
                hasAlertSettings(KpiType.TURN_OVER_BY_CATEGORY_KPI))
    }
}
