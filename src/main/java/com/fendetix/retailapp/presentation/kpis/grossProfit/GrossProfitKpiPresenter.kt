/*
 * Builds the gross-profit KPI screen. invalidateUI subscribes to the gross-profit entity from
 * EntityDataHolder through the base class's composeLoading, and hands each non-null value to four
 * private methods. Each method combines that value with the holder's current entity and currency
 * data and pushes formatted strings or ColumnChartData to the Moxy view state. The daily method
 * sets ranking and margin text, and the weekly, monthly and annual methods build column charts
 * that share the same margin, scale and clamping rules. Errors show an error message and are
 * logged with Timber.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit

import com.arellomobile.mvp.InjectViewState
import com.fendetix.retailapp.data.AlertSettingsRepository
import com.fendetix.retailapp.data.AppStateRepository
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.EntityDataHolder
import com.fendetix.retailapp.data.KpiDataUpdater
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.StringsProvider
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.database.grossProfit.GrossProfitEntity
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiPresenter
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toMoneyString
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import com.fendetix.retailapp.ui.columnChart.ColumnChartData

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import kotlin.math.max

import timber.log.Timber

/**
 * The first five injected dependencies go straight to BaseKpiPresenter, while userRepository,
 * localizer and stringsProvider are kept here as private fields.
 */
@InjectViewState
class GrossProfitKpiPresenter @Inject constructor(
    kpiDataUpdater: KpiDataUpdater,
    currencyRepository: CurrencyRepository,
    entityDataHolder: EntityDataHolder,
    alertSettingsRepository: AlertSettingsRepository,
    appStateRepository: AppStateRepository,
    private val userRepository: UserRepository,
    private val localizer: Localizer,
    private val stringsProvider: StringsProvider
) :
    BaseKpiPresenter<GrossProfitKpiView>(
        kpiDataUpdater,
        currencyRepository,
        alertSettingsRepository,
        entityDataHolder,
        appStateRepository

    ) {
    /**
     * Each call adds a new subscription to disposables, so it is released when those disposables
     * are cleared.
     */
    override fun invalidateUI() {
        disposables += composeLoading(entityDataHolder.getGrossProfitKpiData().toObservable())
            .subscribe(
                {
                    // A null value is skipped without calling showContent or any setter.
                    it?.let {
                        viewState.showContent()

                        // Each section reads entity and currencyData from the holder again, so a
                        // section whose data is null draws nothing even though showContent has
                        // already been called.
                        invalidateDailyMarginData(it)
                        invalidateGrossWeeklyMarginChart(it)
                        invalidateGrossMonthlyMarginChart(it)
                        invalidateAnnualGrossMarginColumnChart(it)
                    }
                },
                {
                    // An error terminates the stream, so no later values arrive on this
                    // subscription until invalidateUI is called again.
                    viewState.showErrorMsg()
                    Timber.e(it)
                }
            )
    }

    override fun invalidateAlertSettings() {
    }

    /**
     * Nothing is set unless both the holder's entity and its currency data are non-null.
     */
    private fun invalidateDailyMarginData(grossProfit: GrossProfitEntity) {
        entityDataHolder.entity?.let { entity ->
            entityDataHolder.currencyData?.let { currencyData ->
                val grossProfitDailyMaxRanking = userRepository.getCustomerReportInfo().getGrossProfitDailyMaxRanking(
                    entityDataHolder.franchiseeId,
                    entity.flags
                ).toIntNumberString()
                // The margin is gross profit divided by the currency value, times 100. For
                // example, 300 / 1200 * 100 gives 25.0, and a zero divisor gives the literal "0%"
                // instead of an infinite or NaN percent.
                val dailyMarginPercentStr = if (currencyData.daily == 0.0) {
                    "0%"
                } else {
                    ((grossProfit.daily / currencyData.daily) * 100).toPercentString()
                }

                // The current ranking is shown as plain toString, while the maximum comes from the
                // customer report info for this franchisee and the entity's flags; needShowRanking
                // decides whether the view shows the ranking.
                viewState.setRankingData(
                    stringsProvider.ranking,
                    grossProfit.dailyRanking.toString(),
                    grossProfitDailyMaxRanking,
                    entity.needShowRanking()

                )
                viewState.setGrossDailyMarginData(
                    grossProfit.daily.toMoneyString(currency.symbol),
                    dailyMarginPercentStr
                )
            }
        }
    }

    /**
     * The first column is currencyData.wtd, labelled with its value to one fraction digit and
     * entity.wtd as a whole percent; the second column is weekly gross profit, labelled with its
     * value and the margin percent.
     */
    private fun invalidateGrossWeeklyMarginChart(grossProfit: GrossProfitEntity) {
        entityDataHolder.entity?.let { entity ->
            entityDataHolder.currencyData?.let { currencyData ->
                val grossWeeklyMarginPercentStr = if (currencyData.wtd == 0.0) {
                    "0%"
                } else {
                    ((grossProfit.wtd / currencyData.wtd) * 100).toPercentString()
                }
                // Leave headroom above the tallest column
                val maxYValue = max(
                    currencyData.wtdBudget,
                    max(currencyData.wtd, grossProfit.wtd)
                ) * 1.24

                // With a budget of 1000, wtd of 800 and gross of 250, the scale is 1000 * 1.24 =
                // 1240, so the y labels come from 0, 620 and 1240. A negative gross is drawn as a
                // 0.0 column but its label keeps the real value. The white line sits at the budget
                // truncated to Int, so 999.9 becomes 999.
                viewState.setGrossWeeklyMarginChartData(
                    ColumnChartData(
                        currencyData.wtd,
                        currencyData.wtd.toNumberString(
                            maxFractionDigits = 1
                        ) + "\n" +
                                entity.wtd.toPercentString(
                                    0
                                ),
                        if (grossProfit.wtd < 0) 0.0 else grossProfit.wtd,
                        grossProfit.wtd.toNumberString() +
                                "\n" +
                                grossWeeklyMarginPercentStr,
                        maxYValue,
                        listOf(
                            stringsProvider.budget,
                            stringsProvider.week,
                            stringsProvider.gross
                        ),
                        listOf(
                            "0",
                            (maxYValue / 2).toIntNumberString(),
                            maxYValue.toIntNumberString()
                        ),
                        whiteLinePosition = currencyData.wtdBudget.toInt(),
                        whiteLineSign = currencyData.wtdBudget.toNumberString() + "\n" +
                                "(" + currencyData.weeklyBudget.toNumberString() + ")"
                    )
                )
            }
        }
    }

    /**
     * Month-to-date version of the weekly chart, using mtd, mtdBudget and monthlyBudget.
     */
    private fun invalidateGrossMonthlyMarginChart(grossProfit: GrossProfitEntity) {
        entityDataHolder.entity?.let { entity ->
            entityDataHolder.currencyData?.let { currencyData ->
                val grossMonthlyMarginPercentStr = if (currencyData.mtd == 0.0) {
                    "0%"
                } else {
                    ((grossProfit.mtd / currencyData.mtd) * 100).toPercentString()
                }

                val maxYValue = max(
                    currencyData.mtdBudget,
                    max(currencyData.mtd, grossProfit.mtd)
                ) * 1.24

                // Every argument here is positional, so their order must match ColumnChartData's
                // constructor exactly, including the null slots and the two trailing booleans.
                viewState.setGrossMonthlyMarginChartData(
                    ColumnChartData(
                        currencyData.mtd,
                        currencyData.mtd.toNumberString(
                            maxFractionDigits = 1
                        ) + "\n" +
                                entity.mtd.toPercentString(
                                    0
                                ),
                        if (grossProfit.mtd < 0) 0.0 else grossProfit.mtd,
                        grossProfit.mtd.toNumberString() +
                                "\n" +
                                grossMonthlyMarginPercentStr,
                        maxYValue,
                        listOf(
                            stringsProvider.budget,
                            stringsProvider.month,
                            stringsProvider.gross
                        ),
                        null,
                        listOf(
                            "0",
                            (maxYValue / 2).toIntNumberString(),
                            maxYValue.toIntNumberString()
                        ),
                        currencyData.mtdBudget.toInt(),
                        currencyData.mtdBudget.toNumberString() + "\n" +
                                "(" + currencyData.monthlyBudget.toNumberString() + ")",
                        null,
                        null,
                        false,
                        true
                    )
                )
            }
        }
    }

    /**
     * Year-to-date version of the weekly chart, using ytd, ytdBudget and yearlyBudget; the chart
     * data is built into a local value so it can be logged before it is sent.
     */
    private fun invalidateAnnualGrossMarginColumnChart(grossProfit: GrossProfitEntity) {
        entityDataHolder.entity?.let { entity ->
            entityDataHolder.currencyData?.let { currencyData ->

                val grossAnnualMarginPercentStr = if (currencyData.ytd == 0.0) {
                    "0%"
                } else {
                    ((grossProfit.ytd / currencyData.ytd) * 100).toPercentString()
                }

                val maxYValue = max(
                    currencyData.ytdBudget,
                    max(currencyData.ytd, grossProfit.ytd)
                ) * 1.24

                val data = ColumnChartData(
                    currencyData.ytd,
                    currencyData.ytd.toNumberString(
                        maxFractionDigits = 1
                    ) + "\n" +
                            entity.ytd.toPercentString(
                                0
                            ),
                    if (grossProfit.ytd < 0) 0.0 else grossProfit.ytd,
                    grossProfit.ytd.toNumberString() +
                            "\n" +
                            grossAnnualMarginPercentStr,
                    maxYValue,
                    listOf(
                        stringsProvider.budget,
                        stringsProvider.year,
                        stringsProvider.gross
                    ),
                    listOf(
                        "0",
                        (maxYValue / 2).toIntNumberString(),
                        maxYValue.toIntNumberString()
                    ),
                    whiteLinePosition = currencyData.ytdBudget.toInt(),
                    whiteLineSign = currencyData.ytdBudget.toNumberString() + "\n" +
                            "(" + currencyData.yearlyBudget.toNumberString() + ")"
                )
                // The logged text depends on ColumnChartData's toString.
                Timber.v("MaxData $maxYValue other data: $data")

                viewState.setAnnualGrossMarginColumnChartData(data)
            }
        }
    }
}
