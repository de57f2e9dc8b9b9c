/*
 * Builds the best-sellers or slow-movers KPI screen as three rows (daily, month-to-date,
 * year-to-date), each pairing a currency value from entityDataHolder.currencyData with a
 * percentage from entityDataHolder.entity at the selected tab index. isBestSellers chooses the top
 * or bottom lists and the "+" or "-" tab labels, while currentPosition chooses the list index and
 * the KpiType used for alert settings and row titles. setData has to run before the first view
 * attach, because tab titles are set only in onFirstViewAttach. invalidateUI and onTabSelected
 * both rebuild the rows and titles from the current flag and position.
 */
package com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.presentation.kpis.bestSellersSlowMovers.data.BestSellersSlowMoversData
import com.fendetix.retailapp.toNumberString
import javax.inject.Inject

@InjectViewState
class BestSellersSlowMoversKpiPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val userRepository: UserRepository,
    private val localizer: Localizer
) : BaseKpiPresenter<BestSellersSlowMoversKpiView>(
    kpiDataUpdater,
    currencyRepository,
    alertSettingsRepository,
    entityDataHolder,
    appStateRepository
) {

    /**
     * Defaults to true, so the screen shows best sellers unless setData says otherwise.
     */
    private var isBestSellers: Boolean = true
    /**
     * Starts at the first tab, because actualizePage hands back 0 unchanged.
     */
    private var currentPosition: Int = actualizePage(0)

    fun setData(isBS: Boolean) {
        this.isBestSellers = isBS
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Positions 0, 1 and 2 become tab labels. For example, brackets [50, 100, 200] on the
        // slow-movers screen give "-50", "-100" and "-200".
        viewState.setTabTitles(getBracketName(0), getBracketName(1), getBracketName(2))
        viewState.setFirstTabVisible(true)
        viewState.setupAdditionalOptions(kpiType = getKpiType())
    }

    override fun invalidateAlertSettings() {
        viewState.setHasAlertSettings(getKpiType(), hasAlertSettings(getKpiType()))
    }

    /**
     * Redraws the current tab without changing it. Additional options are not refreshed here, only
     * in onTabSelected and onFirstViewAttach.
     */
    override fun invalidateUI() {
        viewState.invalidateData(createScreenData(currentPosition))
        invalidateTitles(currentPosition)
    }

    fun onTabSelected(checkedPosition: Int) {
        // currentPosition is updated first so that getKpiType and invalidateTitles below see the
        // new tab.
        currentPosition = actualizePage(checkedPosition)
        viewState.invalidateData(createScreenData(currentPosition))
        viewState.setupAdditionalOptions(kpiType = getKpiType())
        invalidateTitles(currentPosition)
    }

    /**
     * A missing value becomes an empty string and a missing percentage becomes 0.0, so the view
     * always receives six fields. The daily, mtd and ytd totals do not depend on position or
     * isBestSellers.
     */
    private fun createScreenData(position: Int): BestSellersSlowMoversData {
        val top = BestSellersSlowMoversData.Item(
            value = getDailyValue(position)?.toNumberString().orEmpty(),
            percentage = getDailyPercentage(position) ?: 0.0
        )

        val daily = entityDataHolder.currencyData?.daily?.toNumberString().orEmpty()

        val middle = BestSellersSlowMoversData.Item(
            value = getMonthlyValue(position)?.toNumberString().orEmpty(),
            percentage = getMonthlyPercentage(position) ?: 0.0
        )

        val mdt = entityDataHolder.currencyData?.mtd?.toNumberString().orEmpty()

        val bottom = BestSellersSlowMoversData.Item(
            value = getYearlyValue(position)?.toNumberString().orEmpty(),
            percentage = getYearlyPercentage(position) ?: 0.0
        )

        val ydt = entityDataHolder.currencyData?.ytd?.toNumberString().orEmpty()

        // Each period total is passed just before the row it belongs to.
        return BestSellersSlowMoversData(daily, top, mdt, middle, ydt, bottom)
    }

    private fun getBracketName(position: Int): String {
        val direction = if (isBestSellers) "+" else "-"

        // A null bracket list or an index past its end gives 0, so the label reads "+0" or "-0".
        val number = userRepository.getCustomerReportInfo().brackets
            ?.getOrNull(position) ?: 0

        return "$direction$number"
    }

    /**
     * This and the next five getters use getOrNull. An index outside the list, or a missing
     * currencyData or entity, yields null rather than throwing.
     */
    private fun getDailyValue(position: Int): Double? {
        return if (isBestSellers) {
            entityDataHolder.currencyData?.dailyTop?.getOrNull(position)
        } else {
            entityDataHolder.currencyData?.dailyBottom?.getOrNull(position)
        }
    }

    private fun getMonthlyValue(position: Int): Double? {
        return if (isBestSellers) {
            entityDataHolder.currencyData?.mtdTop?.getOrNull(position)
        } else {
            entityDataHolder.currencyData?.mtdBottom?.getOrNull(position)
        }
    }

    private fun getYearlyValue(position: Int): Double? {
        return if (isBestSellers) {
            entityDataHolder.currencyData?.ytdTop?.getOrNull(position)
        } else {
            entityDataHolder.currencyData?.ytdBottom?.getOrNull(position)
        }
    }

    private fun getDailyPercentage(position: Int): Double? {
        return if (isBestSellers) {
            entityDataHolder.entity?.dailyTop?.getOrNull(position)
        } else {
            entityDataHolder.entity?.dailyBottom?.getOrNull(position)
        }
    }

    private fun getMonthlyPercentage(position: Int): Double? {
        return if (isBestSellers) {
            entityDataHolder.entity?.mtdTop?.getOrNull(position)
        } else {
            entityDataHolder.entity?.mtdBottom?.getOrNull(position)
        }
    }

    private fun getYearlyPercentage(position: Int): Double? {
        return if (isBestSellers) {
            entityDataHolder.entity?.ytdTop?.getOrNull(position)
        } else {
            entityDataHolder.entity?.ytdBottom?.getOrNull(position)
        }
    }

    private fun invalidateTitles(page: Int) {
        // Pages 0 and 1 map to the 50 and 100 types. Every other page, including a negative one,
        // falls through to the 200 types.
        val (middleKpiType, bottomKpiType) = if (isBestSellers) {
            when (page) {
                0 -> KpiType.MONTH_TOP_50 to KpiType.YEAR_TOP_50
                1 -> KpiType.MONTH_TOP_100 to KpiType.YEAR_TOP_100
                else -> KpiType.MONTH_TOP_200 to KpiType.YEAR_TOP_200
            }
        } else {
            when (page) {
                0 -> KpiType.MONTH_BOTTOM_50 to KpiType.YEAR_BOTTOM_50
                1 -> KpiType.MONTH_BOTTOM_100 to KpiType.YEAR_BOTTOM_100
                else -> KpiType.MONTH_BOTTOM_200 to KpiType.YEAR_BOTTOM_200
            }
        }

        viewState.setMiddleTitle(title = localizer.getKpiAcronym(middleKpiType, 1))
        viewState.setBottomTitle(title = localizer.getKpiAcronym(bottomKpiType, 1))
    }

    /**
     * Uses the same tab-to-size mapping as invalidateTitles but returns the YESTERDAY types. It
     * reads currentPosition, so it must be called after that field is updated.
     */
    private fun getKpiType(): KpiType {
        return if (isBestSellers) {
            when (currentPosition) {
                0 -> KpiType.YESTERDAY_TOP_50
                1 -> KpiType.YESTERDAY_TOP_100
                else -> KpiType.YESTERDAY_TOP_200
            }
        } else {
            when (currentPosition) {
                0 -> KpiType.YESTERDAY_BOTTOM_50
                1 -> KpiType.YESTERDAY_BOTTOM_100
                else -> KpiType.YESTERDAY_BOTTOM_200
            }
        }
    }

    /**
     * Returns the page without clamping, so an out-of-range index reaches the 200 KpiTypes and
     * null list entries.
     */
    private fun actualizePage(page: Int): Int {
        return page
    }
}
