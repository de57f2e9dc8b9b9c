/*
 * Builds the payment-terms KPI screen from the current entity's payment values. invalidateUI sets
 * the localized title and then rebuilds the list and pie data, and invalidateAlertSettings reports
 * whether alerts exist for PAYMENT_TERMS_KPI. BaseKpiPresenter decides when these overrides run
 * and holds the entityDataHolder and alert settings they read. A payment at a given position
 * becomes one list row and one pie slice, both using the same modulo-12 slot. All output goes
 * through viewState, which records each call so a view that attaches later still receives it.
 */
package com.fendetix.retailapp.presentation.kpis.payment

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.KpiType.PAYMENT_TERMS_KPI
import com.fendetix.retailapp.dataModel.localization.KpiLocalization
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.presentation.kpis.payment.adapters.PaymentListItem
import com.fendetix.retailapp.ui.pieChartView.PiePart
import javax.inject.Inject

/**
 * All constructor arguments except localizer go straight to BaseKpiPresenter; localizer is kept
 * here for the KPI name and the acronyms.
 */
@InjectViewState
class PaymentKpiPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val localizer: Localizer
) : BaseKpiPresenter<PaymentKpiView>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    entityDataHolder,
    appStateRepository
) {

    override fun invalidateUI() {
        viewState.setPaymentsTitle(localizer.getKpiName(KpiType.PAYMENT_TERMS_KPI))
        invalidateCategoriesData()
    }

    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(PAYMENT_TERMS_KPI, hasAlertSettings(PAYMENT_TERMS_KPI))
    }

    /*
        The last payment value is left out of both the list and the pie chart.
        Markers, colors and names repeat every 12 items.
        */
    private fun invalidateCategoriesData() {
        // Both resource lists hold 12 entries and are read at position modulo their size, so a row
        // and its slice at the same position share a slot: position 13 uses color_marker_2 and
        // markerColor2.
        val paymentsDrawableIds = ArrayList(
            listOf(
                R.drawable.color_marker_1,
                R.drawable.color_marker_2,
                R.drawable.color_marker_3,
                R.drawable.color_marker_4,
                R.drawable.color_marker_5,
                R.drawable.color_marker_6,
                R.drawable.color_marker_7,
                R.drawable.color_marker_8,
                R.drawable.color_marker_9,
                R.drawable.color_marker_10,
                R.drawable.color_marker_11,
                R.drawable.color_marker_12
            )
        )

        val paymentsMarkerColorIds = ArrayList(
            listOf(
                R.color.markerColor1,
                R.color.markerColor2,
                R.color.markerColor3,
                R.color.markerColor4,
                R.color.markerColor5,
                R.color.markerColor6,
                R.color.markerColor7,
                R.color.markerColor8,
                R.color.markerColor9,
                R.color.markerColor10,
                R.color.markerColor11,
                R.color.markerColor12
            )
        )

        // A missing entity gives an empty list. toMutableList makes a new list, so the subList
        // views below read this copy and not the entity's own list.
        val payments = entityDataHolder.entity?.payments ?: listOf()
        val paymentsItems = payments.toMutableList()

        val paymentsLocalization = localizer.getKpiLocalization(PAYMENT_TERMS_KPI)

        // #1 List item
        var listItem = paymentsItems.subList(0, (paymentsItems.size - 1).coerceAtLeast(0))
        // coerceAtLeast(0) keeps the subList end valid. 5 payments give rows for positions 0 to 3,
        // and 0 or 1 payment gives an empty list instead of a negative end index. The row name
        // repeats every 12 positions, but the acronym is looked up by the raw index.
        val paymentsLiseItems = listItem.mapIndexed { index, item ->
            PaymentListItem(
                paymentsDrawableIds[index % paymentsDrawableIds.size],
                getPaymentNameStringResId(index % paymentsDrawableIds.size),
                getPaymentString(index, paymentsLocalization),
                item
            )
        }

        // #2 Pie chart
        listItem = paymentsItems.subList(0, (paymentsItems.size - 1).coerceAtLeast(0))
        // Each value is read as a percentage of the full circle, so 25 becomes 25 × 0.01 × 360 =
        // 90 degrees. The slice color uses the same modulo-12 slot as the list marker at that
        // position.
        val paymentParts = listItem.mapIndexed { index, item ->
            val angle = item.toFloat() * 0.01f * 360f
            PiePart(angle, paymentsMarkerColorIds[index % paymentsMarkerColorIds.size])
        }

        // The list is sent before the chart, and the view state replays them to a newly attached
        // view in that order.
        viewState.setPaymentsItems(paymentsLiseItems)
        viewState.setPieChartData(paymentParts)
    }

    /**
     * Returns null when the localization is null, when it has no acronyms, or when the index is
     * past the end of the acronyms. Position 12 therefore needs a 13th acronym.
     */
    private fun getPaymentString(order: Int, localization: KpiLocalization?) : String? {
        return localization?.acronyms?.getOrNull(order)
    }

    /**
     * Maps position modulo 12 to a name resource: 0 is cash and 1 to 11 are month1 to month11, so
     * position 12 wraps back to cash.
     */
    private fun getPaymentNameStringResId(order: Int) : Int {
            val orderInSegment = order % 12
            return when (orderInSegment) {
                0 ->  R.string.payments_cash
                1 ->  R.string.payments_month1
                2 ->  R.string.payments_month2
                3 ->  R.string.payments_month3
                4 ->  R.string.payments_month4
                5 ->  R.string.payments_month5
                6 ->  R.string.payments_month6
                7 ->  R.string.payments_month7
                8 ->  R.string.payments_month8
                9 ->  R.string.payments_month9
                10 -> R.string.payments_month10
                11 -> R.string.payments_month11
                else -> R.string.payments_month11
            }

    }
}
