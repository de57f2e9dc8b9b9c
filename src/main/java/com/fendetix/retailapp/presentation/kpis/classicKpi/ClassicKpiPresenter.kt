/*
 * Builds the display data for six KPI panels (daily sales, value per ticket, price per ticket,
 * price per piece, like-for-like and year-over-year growth) from the entity and currency data in
 * the shared entity data holder, and pushes each panel to the Moxy view state. invalidateUI
 * rebuilds every panel, and invalidateAlertSettings marks which of the same six KPI types have
 * alert settings. Panels that need the entity or the currency data skip their view update when
 * those are absent. The two percentage panels always update and fall back to zero.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi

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
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.utils.FormatUtils
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toMoneyString
import com.fendetix.retailapp.toNumberString
import javax.inject.Inject

/**
 * Gets its collaborators by injection; the first five go to the base presenter, which also
 * supplies the currency whose symbol formats the money values.
 */
@InjectViewState
class ClassicKpiPresenter @Inject constructor(
        kpiDataUpdater: KpiDataUpdater,
        currencyRepository: CurrencyRepository,
        entityDataHolder: EntityDataHolder,
        alertSettingsRepository: AlertSettingsRepository,
        appStateRepository: AppStateRepository,
        private val stringsProvider: StringsProvider,
        private val userRepository: UserRepository,
        private val localizer: Localizer
) : BaseKpiPresenter<ClassicKpiView>(kpiDataUpdater, currencyRepository, alertSettingsRepository, entityDataHolder, appStateRepository) {

    /**
     * The grouping only orders the calls; each builder reads the holder on its own, so one panel
     * being skipped never blocks the others.
     */
    override fun invalidateUI() {
        invalidateValuePerTicketData()
        invalidatePricePerTicketData()
        invalidatePricePerPieceData()

        invalidateLikeForLikeData()
        invalidateDailySalesData()
        invalidateGrowthYOData()
    }

    /**
     * Covers the same six KPI types as the panels, so the view can show an alert marker for each
     * one.
     */
    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(KpiType.GROWTH_YO_KPI, hasAlertSettings(KpiType.GROWTH_YO_KPI))
        viewState.setHasAlertSettings(KpiType.LIKE_FOR_LIKE, hasAlertSettings(KpiType.LIKE_FOR_LIKE))
        viewState.setHasAlertSettings(KpiType.PPP, hasAlertSettings(KpiType.PPP))
        viewState.setHasAlertSettings(KpiType.PPT, hasAlertSettings(KpiType.PPT))
        viewState.setHasAlertSettings(KpiType.VPT, hasAlertSettings(KpiType.VPT))
        viewState.setHasAlertSettings(KpiType.TODAY, hasAlertSettings(KpiType.TODAY))
    }

    /**
     * Top sign is the daily sales and the chart sign is the APS value. Bottom values follow a
     * fixed order: PY sales, then the ranking when shown, then the daily budget.
     */
    private fun invalidateDailySalesData() {
        entityDataHolder.entity?.let { entity ->
            val kpiLocalization = localizer.getKpiLocalization(KpiType.TODAY)

            // Formats as "rank/max", for example 3 and 40 give "3/40". It is built from the entity
            // alone, so it is computed even when missing currency data later skips the update.
            val ranking = "${entity.salesRanking.toIntNumberString()}/${userRepository.getCustomerReportInfo().getSalesMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()}"
            entityDataHolder.currencyData?.let { currencyData ->
                val data = ClassicKpiSegmentData(kpiLocalization?.name ?: "", ChartArc(), currency.symbol,
                        topChartSign = Sign(currencyData.daily.toNumberString()),
                        bottomChartSign = Sign(currencyData.aps.toMoneyString(currency.symbol), localizer.getKpiAcronym(KpiType.TODAY, 1)))

                data.bottomValues.add(Sign(currencyData.pySales.toMoneyString(currency.symbol), localizer.getKpiAcronym(KpiType.TODAY, 0)))

                // The ranking is optional and sits in the middle, so the budget is second or third
                // depending on this check.
                if (entity.needShowRanking()) {
                    data.bottomValues.add(Sign(ranking, stringsProvider.ranking))
                }

                data.bottomValues.add(Sign(currencyData.dailyBudget.toMoneyString(currency.symbol), localizer.getKpiAcronym(KpiType.TODAY, 2)))
                viewState.setDailySalesData(data)
            }
        }
    }

    /**
     * Needs both the entity, for its ranking, and the currency data, or the view keeps its
     * previous value-per-ticket panel.
     */
    private fun invalidateValuePerTicketData() {
        entityDataHolder.entity?.let { entity ->
            entityDataHolder.currencyData?.let { currencyData ->
                // Number of tickets derived from daily sales and value per ticket
                val customers = Math.round(currencyData.daily / currencyData.vpt).toInt().toString()
                val ranking = "${entity.VPTRanking.toIntNumberString()}/${userRepository.getCustomerReportInfo().getVptMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()}"
                val data = ClassicKpiSegmentData(localizer.getKpiName(KpiType.VPT), ChartArc(), currency.symbol,
                        topChartSign = Sign(currencyData.vpt.toNumberString()),
                        bottomChartSign = Sign(userRepository.getCustomerReportInfo().VPT.toMoneyString(currency.symbol), localizer.getKpiAcronym(KpiType.VPT, 1)))

                data.bottomValues.add(Sign(currencyData.vptMtd.toMoneyString(currency.symbol), localizer.getKpiAcronym(KpiType.VPT, 0)))

                if (entity.needShowRanking()) {
                    data.bottomValues.add(Sign(ranking, stringsProvider.ranking))
                }

                // The ticket count comes last. For example, daily 1000 and vpt 25 give "40".
                data.bottomValues.add(Sign(customers, localizer.getKpiAcronym(KpiType.VPT, 2)))
                viewState.setValuePerTicketData(data)
            }
        }
    }

    /**
     * Pieces are the price per ticket times the ticket count. For example, ppt 2.5, daily 1000 and
     * vpt 25 give 2.5 × 40 = 100, shown as "100".
     */
    private fun invalidatePricePerTicketData() {
        entityDataHolder.entity?.let { entity ->
            entityDataHolder.currencyData?.let { currencyData ->
                val pieces: String = if (currencyData.vpt != 0.0) {
                    (Math.round(entity.ppt * (currencyData.daily / currencyData.vpt))).toInt().toString()
                } else {
                    // With vpt at zero the ticket count cannot be divided out, so the piece count
                    // shows "0" instead.
                    0.toString()
                }

                val ranking = "${entity.PPTRanking.toIntNumberString()}/${userRepository.getCustomerReportInfo().getPptMaxRanking(entityDataHolder.franchiseeId, entity.flags).toIntNumberString()}"
                // The values here are per-ticket figures from the entity, formatted with
                // toNumberString rather than as money. Only the name and the two signs are passed.
                val data = ClassicKpiSegmentData(localizer.getKpiName(KpiType.PPT),
                        topChartSign = Sign(entity.ppt.toNumberString()),
                        bottomChartSign = Sign(userRepository.getCustomerReportInfo().PPT.toNumberString(), localizer.getKpiAcronym(KpiType.PPT, 1)))

                data.bottomValues.add(Sign(entity.pptmtd.toNumberString(), localizer.getKpiAcronym(KpiType.PPT, 0)))

                if (entity.needShowRanking()) {
                    data.bottomValues.add(Sign(ranking, stringsProvider.ranking))
                }

                data.bottomValues.add(Sign(pieces, localizer.getKpiAcronym(KpiType.PPT, 2)))
                viewState.setPricePerTicketData(data)
            }
        }
    }

    /**
     * Depends only on the currency data, shows no ranking and has just one bottom value, the
     * month-to-date price per piece.
     */
    private fun invalidatePricePerPieceData() {
        entityDataHolder.currencyData?.let { currencyData ->
            val data = ClassicKpiSegmentData(localizer.getKpiName(KpiType.PPP), ChartArc(), currency.symbol,
                    topChartSign = Sign(currencyData.ppp.toNumberString()),
                    bottomChartSign = Sign(userRepository.getCustomerReportInfo().PPP.toMoneyString(currency.symbol), localizer.getKpiAcronym(KpiType.PPP, 1)))
            data.bottomValues.add(Sign(FormatUtils.getFormattedMoney(currencyData.pppMtd, currency.symbol).toString(), localizer.getKpiAcronym(KpiType.PPP, 0)))
            viewState.setPricePerPieceData(data)
        }
    }

    /**
     * Always pushes a panel. A missing entity draws a zero line arc and a 0.0 percent label, and
     * the percent goes in the top sign.
     */
    private fun invalidateLikeForLikeData() {
        val data = ClassicKpiSegmentData(localizer.getKpiName(KpiType.LIKE_FOR_LIKE),
                ChartArc((entityDataHolder.entity?.lfl?.toFloat() ?: 0f), ChartStyle.LINE),
                topChartSign = Sign(FormatUtils.getFormattedPercent(entityDataHolder.entity?.lfl
                        ?: 0.0).toString()))

        viewState.setLikeForLikeData(data)
    }

    /**
     * Mirrors like-for-like with the yoy figure, but puts the percent in the bottom chart sign and
     * leaves the top sign unset.
     */
    private fun invalidateGrowthYOData() {
        val data = ClassicKpiSegmentData(localizer.getKpiName(KpiType.GROWTH_YO_KPI),
                ChartArc((entityDataHolder.entity?.yoy?.toFloat()
                        ?: 0f), ChartStyle.LINE),
                bottomChartSign = Sign(FormatUtils.getFormattedPercent(entityDataHolder.entity?.yoy
                        ?: 0.0).toString()))

        viewState.setGrowthYOData(data)
    }
}
