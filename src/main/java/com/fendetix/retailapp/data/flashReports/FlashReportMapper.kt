/*
 * Converts a ReportRequestEntity into a FlashReport, copying most fields unchanged and picking or
 * converting the currency amounts according to the two constructor settings. The ppp, vpt and
 * daily amounts go through getCurrencyValue and are divided by the exchange rate unless local
 * currency is set or the rate is null or zero. Eight other amounts use their Global counterpart
 * when local currency is set and that counterpart is non-null, and otherwise use the plain field.
 * The mapper keeps no state besides these two settings, so one instance can map any number of
 * reports.
 */
package com.fendetix.retailapp.data.flashReports

import com.fendetix.retailapp.dataModel.flashReport.FlashReport
import com.fendetix.retailapp.dataModel.flashReport.ReportRequestEntity

/**
 * isLocalCurrency controls both the Global-field choice and the division; a null exchangeRate
 * leaves every amount in getCurrencyValue unchanged.
 */
class FlashReportMapper(private val isLocalCurrency: Boolean, private val exchangeRate: Double?) {
    /**
     * Builds the result with named arguments; the getXCurrency calls are the private extension
     * helpers below, which read this mapper's isLocalCurrency.
     */
    fun map(report: ReportRequestEntity): FlashReport {
        return FlashReport(
            categoryName1 = report.categoryName1,
            categoryDay1 = report.categoryDay1,
            categoryName2 = report.categoryName2,
            categoryDay2 = report.categoryDay2,
            categoryName3 = report.categoryName3,
            categoryDay3 = report.categoryDay3,
            categoryName4 = report.categoryName4,
            categoryDay4 = report.categoryDay4,
            categoryName5 = report.categoryName5,
            categoryDay5 = report.categoryDay5,
            rr = report.rr,
            rR30 = report.rR30,
            payment1 = report.payment1,
            payment1Index = report.payment1Index,
            payment2 = report.payment2,
            payment2Index = report.payment2Index,
            payment3 = report.payment3,
            payment3Index = report.payment3Index,
            payment4 = report.payment4,
            payment4Index = report.payment4Index,
            payment5 = report.payment5,
            payment5Index = report.payment5Index,
            dailyTop = report.dailyTop,
            mtdTop = report.mtdTop,
            dailyTopCurrency = report.getDailyTopCurrency(),
            mtdTopCurrency = report.getMtdTopCurrency(),
            to = report.to,
            lfl = report.lfl,
            pppCurrency = getCurrencyValue(report.pppCurrency),
            vptCurrency = getCurrencyValue(report.vptCurrency),
            ppt = report.ppt,
            dailyCurrency = getCurrencyValue(report.dailyCurrency),
            yoy = report.yoy,
            previousCurrency = report.getPreviousCurrency(),
            mtdCurrency = report.getMtdCurrency(),
            ytdCurrency = report.getYtdCurrency(),
            oneItem = report.oneItem,
            mtdBudgetCurrency = report.getMtdBudgetCurrency(),
            ytdBudgetCurrency = report.getYtdBudgetCurrency(),
            previousBudgetCurrency = report.getPreviousBudgetCurrency()
        )
    }

    // Divides by the exchange rate when not in local currency and a non-zero rate is known
    private fun getCurrencyValue(value: Double): Double {
        // Example: value 200.0 with rate 4.0 and isLocalCurrency false gives 50.0; with
        // isLocalCurrency true, a rate of 0.0 or a null rate, it stays 200.0. The zero check keeps
        // the result from becoming Infinity or NaN.
        return exchangeRate?.let {
            if (!isLocalCurrency && it != 0.0) {
                value / it
            } else {
                value
            }
        } ?: value
    }

    /**
     * With local currency set, prefers previousCurrencyGlobal and falls back to previousCurrency
     * when it is null; without it, the Global value is ignored. The seven helpers below follow the
     * same pattern, each for its own pair of fields.
     */
    private fun ReportRequestEntity.getPreviousCurrency(): Double {
        return if (isLocalCurrency) {
            this.previousCurrencyGlobal ?: previousCurrency
        } else {
            previousCurrency
        }
    }

    private fun ReportRequestEntity.getMtdCurrency(): Double {
        return if (isLocalCurrency) {
            this.mtdCurrencyGlobal ?: this.mtdCurrency
        } else {
            mtdCurrency
        }
    }

    private fun ReportRequestEntity.getYtdCurrency(): Double {
        return if (isLocalCurrency) {
            this.ytdCurrencyGlobal ?: this.ytdCurrency
        } else {
            ytdCurrency
        }
    }

    private fun ReportRequestEntity.getMtdBudgetCurrency(): Double {
        return if (isLocalCurrency) {
            this.mtdBudgetCurrencyGlobal ?: mtdBudgetCurrency
        } else {
            mtdBudgetCurrency
        }
    }

    private fun ReportRequestEntity.getYtdBudgetCurrency(): Double {
        return if (isLocalCurrency) {
            this.ytdBudgetCurrencyGlobal ?: this.ytdBudgetCurrency
        } else {
            ytdBudgetCurrency
        }
    }

    private fun ReportRequestEntity.getPreviousBudgetCurrency(): Double {
        return if (isLocalCurrency) {
            this.previousBudgetCurrencyGlobal ?: this.previousBudgetCurrency
        } else {
            previousBudgetCurrency
        }
    }

    private fun ReportRequestEntity.getDailyTopCurrency(): Double {
        return if (isLocalCurrency) {
            this.dailyTopCurrencyGlobal ?: this.dailyTopCurrency
        } else {
            dailyTopCurrency
        }
    }

    /**
     * None of these eight Global-or-plain helpers applies the exchange rate, so their amounts are
     * never divided the way getCurrencyValue divides ppp, vpt and daily.
     */
    private fun ReportRequestEntity.getMtdTopCurrency(): Double {
        return if (isLocalCurrency) {
            this.mtdTopCurrencyGlobal ?: this.mtdTopCurrency
        } else {
            mtdTopCurrency
        }
    }
}
