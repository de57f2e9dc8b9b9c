/*
 * Turns orders KPI data into six ClassicKpiSegmentData segments and pushes each one to the Moxy
 * view state: daily sales, monthly sales, daily orders, monthly orders, daily backorder and
 * accumulated backorder. invalidateUI subscribes to the orders data from entityDataHolder, wrapped
 * by the base class's composeLoading, and rebuilds every segment on each emission. The two sales
 * segments read entityDataHolder.entity and currencyData. The four orders segments read the
 * emitted OrdersEntity. Each builder quietly skips its segment when entityDataHolder.entity is
 * null, and ranking labels take the form "rank/max", with the max looked up per franchiseeId and
 * entity flags.
 */
package com.fendetix.retailapp.presentation.kpis.orders

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.data.common.ClassicKpiSegmentData
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.database.orders.OrdersEntity
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toMoneyString
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

/**
 * The first five dependencies are only forwarded to BaseKpiPresenter, while the strings provider,
 * user repository and localizer are kept here for building labels and ranking maxima.
 */
@InjectViewState
class OrdersKpiPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val stringsProvider: StringsProvider,
        private val userRepository: UserRepository,
        private val localizer: Localizer
) : BaseKpiPresenter<OrdersKpiView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    override fun invalidateUI() {
        // The subscription is added to disposables so it can be disposed with the presenter's
        // other subscriptions, and every emission rebuilds all segments rather than patching them.
        disposables += composeLoading(entityDataHolder.getOrdersKpiData().toObservable()).subscribe({
            viewState.showContent()

            // The sales segments do not depend on the emitted value, so they are refreshed even
            // when the orders value is absent.
            invalidateDailySalesData()
            invalidateMonthlySalesData()
            // The four orders-based segments need the emitted OrdersEntity and are built only when
            // it is non-null.
            it?.let {
                invalidateDailyOrdersData(it)
                invalidateMonthlyOrdersData(it)
                invalidateDailyBackorderData(it)
                invalidateAccumulatedBackorderData(it)
            }
            viewState.showContent()

        }, {
            // On a stream error the view gets an error message instead of content, and the
            // throwable is logged.
            viewState.showErrorMsg()
            Timber.e(it)
        })
    }

    override fun invalidateAlertSettings() {
        // Only the TODAY KPI type is checked for alert settings on this screen.
        viewState.setHasAlertSettings(KpiType.TODAY, hasAlertSettings(KpiType.TODAY))
    }

    /**
     * Needs both entityDataHolder.entity and currencyData, and if either is null,
     * setDailySalesData is not called at all and the view keeps its previous daily sales segment.
     */
    private fun invalidateDailySalesData() {
        entityDataHolder.entity?.let { entity ->

            val formattedRanking = entity.salesRanking.toIntNumberString() + "/" + userRepository.getCustomerReportInfo().getSalesMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()
            // The bottom chart average comes from globalEntity in the currency chosen by
            // currencyRepository.isLocalCurrency, not from currencyData like the other figures.
            entityDataHolder.currencyData?.let { currencyData ->
                val data = ClassicKpiSegmentData(
                        title = localizer.getKpiName(KpiType.TODAY),
                        currency = currency.symbol,
                        topChartSign = Sign(currencyData.daily.toNumberString()),
                        bottomChartSign = Sign("${entityDataHolder.globalEntity!!.getCurrency(currencyRepository.isLocalCurrency).aps.toMoneyString(currency.symbol)}", stringsProvider.average)
                )
                // Bottom values keep a fixed order of previous-year sales, then the optional
                // ranking, then budget, so the list holds two or three entries.
                data.bottomValues.add(Sign("${currencyData.pySales.toMoneyString(currency.symbol)}", localizer.getKpiAcronym(KpiType.TODAY, 0)))
                // When the entity does not need ranking, the "rank/max" string is still built
                // above but never added.
                if (entity.needShowRanking())
                    data.bottomValues.add(Sign(formattedRanking, stringsProvider.ranking))
                data.bottomValues.add(Sign("${currencyData.dailyBudget.toMoneyString(currency.symbol)}", stringsProvider.budget))
                viewState.setDailySalesData(data)
            }
        }
    }

    /**
     * Same layout as the daily sales segment, but built from the month-to-date fields of
     * currencyData and titled with the monthly sales string.
     */
    private fun invalidateMonthlySalesData() {
        entityDataHolder.entity?.let { entity ->

            val formattedRanking = entity.mtdSalesRanking.toString() + "/" + userRepository.getCustomerReportInfo().getMtdSalesMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()
            entityDataHolder.currencyData?.let { currencyData ->
                val data = ClassicKpiSegmentData(
                        title = stringsProvider.monthlySales,
                        currency = currency.symbol,
                        topChartSign = Sign(currencyData.mtd.toNumberString()),
                        bottomChartSign = Sign("${currencyData.mtdAps.toMoneyString(currency.symbol)}", stringsProvider.average)
                )
                // The previous-year entry uses the literal "PY" label here, whereas the daily
                // sales segment takes its label from the localizer.
                data.bottomValues.add(Sign("${currencyData.mtdpy.toMoneyString(currency.symbol)}", "PY"))
                if (entity.needShowRanking())
                    data.bottomValues.add(Sign(formattedRanking, stringsProvider.ranking))
                data.bottomValues.add(Sign("${currencyData.mtdBudget.toMoneyString(currency.symbol)}", stringsProvider.budget))
                viewState.setMonthlySalesData(data)
            }
        }
    }

    /**
     * Built from the emitted orders and not from currencyData, so only entityDataHolder.entity has
     * to be non-null.
     */
    private fun invalidateDailyOrdersData(orders: OrdersEntity) {
        entityDataHolder.entity?.let { entity ->

            val formatedDailyRanking = orders.dailyPreRanking.toIntNumberString() + "/" + userRepository.getCustomerReportInfo().getDailyPreMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()
            // Percent difference of orders against quotes, for example dailyPre 120 and
            // dailyQuotes 100 give (1.2 - 1) * 100 = 20.0; zero quotes yield 0.0 instead of an
            // infinite or NaN result from dividing by zero.
            val percentVsQuotesDaily = if (orders.dailyQuotes != 0.0) (orders.dailyPre / orders.dailyQuotes - 1) * 100 else 0.0

            val data = ClassicKpiSegmentData(
                    title = stringsProvider.dailyOrders,
                    currency = currency.symbol,
                    topChartSign = Sign(orders.dailyPre.toNumberString()),
                    bottomChartSign = Sign(percentVsQuotesDaily.toPercentString(), "vs cotiz"))

            // Order is previous-year orders, the optional ranking, then the quotes total, giving
            // two or three entries.
            data.bottomValues.add(Sign("${orders.dailyPrePY.toMoneyString(currency.symbol)}", "PY"))
            if (entity.needShowRanking())
                data.bottomValues.add(Sign(formatedDailyRanking, stringsProvider.ranking))
            data.bottomValues.add(Sign("${orders.dailyQuotes.toMoneyString(currency.symbol)}", "cotizaciones"))
            viewState.setDailyOrdersData(data)
        }
    }

    private fun invalidateMonthlyOrdersData(orders: OrdersEntity) {
        entityDataHolder.entity?.let { entity ->

            val formatedMonthlyRanking = orders.mtdPreRanking.toIntNumberString() + "/" + userRepository.getCustomerReportInfo().getMtdPreMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()
            // Same ratio as the daily case on month-to-date fields, for example mtdPre 90 and
            // mtdQuotes 100 give -10.0.
            val percentVsQuotesMonthly = if (orders.mtdQuotes != 0.0) (orders.mtdPre / orders.mtdQuotes - 1) * 100 else 0.0

            val data = ClassicKpiSegmentData(
                    title = stringsProvider.monthlyOrders,
                    currency = currency.symbol,
                    topChartSign = Sign(orders.mtdPre.toNumberString()),
                    bottomChartSign = Sign(percentVsQuotesMonthly.toPercentString(), "vs cotiz")
            )

            data.bottomValues.add(Sign("${orders.mtdPrePY.toMoneyString(currency.symbol)}", "PY"))
            if (entity.needShowRanking())
                data.bottomValues.add(Sign(formatedMonthlyRanking, stringsProvider.ranking))
            data.bottomValues.add(Sign("${orders.mtdQuotes.toMoneyString(currency.symbol)}", "cotizaciones"))

            viewState.setMonthlyOrdersData(data)
        }
    }

    /**
     * Backorder is compared against orders (dailyPre) rather than against quotes.
     */
    private fun invalidateDailyBackorderData(orders: OrdersEntity) {
        entityDataHolder.entity?.let { entity ->

            val dailyBackorderRanking = orders.dailyBackRanking.toIntNumberString() + "/" + userRepository.getCustomerReportInfo().getDailyBackMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()

            // For example dailyBack 30 and dailyPre 120 give (0.25 - 1) * 100 = -75.0, and when
            // dailyPre is zero the result falls back to 0.0.
            val percentPreDaily = if (orders.dailyPre != 0.0) (orders.dailyBack / orders.dailyPre - 1) * 100 else 0.0

            val data = ClassicKpiSegmentData(
                    title = stringsProvider.dailyBackorder,
                    currency = currency.symbol,
                    topChartSign = Sign(orders.dailyBack.toNumberString()),
                    bottomChartSign = Sign(percentPreDaily.toPercentString(), "vs PED")
            )
            // Backorder segments have no third bottom value, so the list holds one or two entries
            // depending on needShowRanking.
            data.bottomValues.add(Sign("${orders.dailyBackPY.toMoneyString(currency.symbol)}", "PY"))
            if (entity.needShowRanking())
                data.bottomValues.add(Sign(dailyBackorderRanking, stringsProvider.ranking))

            viewState.setDailyBackorderData(data)
        }
    }

    private fun invalidateAccumulatedBackorderData(orders: OrdersEntity) {
        entityDataHolder.entity?.let { entity ->

            val mtdBackorderRanking = orders.mtdBackRanking.toIntNumberString() + "/" + userRepository.getCustomerReportInfo().getMtdBackMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()
            // Month-to-date version of the backorder ratio, with 0.0 when mtdPre is zero, for
            // example mtdBack 60 and mtdPre 200 give -70.0.
            val percentPreMonthly = if (orders.mtdPre != 0.0) (orders.mtdBack / orders.mtdPre - 1) * 100 else 0.0

            val data = ClassicKpiSegmentData(
                    title = stringsProvider.accumulatedBackorder,
                    currency = currency.symbol,
                    topChartSign = Sign(orders.mtdBack.toNumberString()),
                    bottomChartSign = Sign(percentPreMonthly.toPercentString(), "vs PED")
            )

            // The accumulated backorder segment carries the previous-year figure and, when shown,
            // the ranking, matching the daily backorder layout.
            data.bottomValues.add(Sign("${orders.mtdBackPY.toMoneyString(currency.symbol)}", "PY"))
            if (entity.needShowRanking())
                data.bottomValues.add(Sign(mtdBackorderRanking, stringsProvider.ranking))

            viewState.setAccumulatedBackorderData(data)
        }
    }
}
