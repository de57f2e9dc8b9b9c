/*
 * Drives the dashboard's KPI display by reusing BaseKpiPresenter with no behaviour of its own. It
 * is configured with an entity data holder rooted at the app's top-level entity.
 */
package com.fendetix.retailapp.presentation.overview.dashboard

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.GrossProfitKpiDataRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.OrdersKpiDataRepository
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.helpers.PageHelper
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter

import javax.inject.Inject

/**
 * The EntityDataHolder is built once, in the constructor call, from topLevelEntityId as read at
 * that moment. The KPI, orders and gross-profit repositories and the page helper given to the
 * holder are also kept as fields here, together with the user repository and localizer.
 */
@InjectViewState
class DashboardPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        appStateRepository: AppStateRepository,
        alertSettingsRepository: AlertSettingsRepository,
        private val kpiDataRepository: KpiDataRepository,
        private val userRepository: UserRepository,
        private val pageHelper: PageHelper,
        private val ordersKpiDataRepository: OrdersKpiDataRepository,
        private val grossProfitKpiDataRepository: GrossProfitKpiDataRepository,
        private val localizer: Localizer
) : BaseKpiPresenter<DashboardView>(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        EntityDataHolder(
                appStateRepository.topLevelEntityId,
                kpiDataRepository,
                currencyRepository,
                pageHelper,
                ordersKpiDataRepository,
                grossProfitKpiDataRepository),
        appStateRepository) {

    /**
     * This is empty, so the dashboard adds no UI refresh of its own when the base calls this hook.
     */
    override fun invalidateUI() {
    }
}
