/*
 * Turns a day's sales figures for one store entity into a spoken-style text report. getFlashReport
 * fetches raw data from the API, FlashReportMapper converts it into a FlashReport, and one of
 * three string templates (one, three or five minutes long) is filled with that report's values.
 * Helpers supply the greeting, the formatted dates, the currency name, the percentage against
 * budget with an above or below word, and payment acronyms. The user name, entity currency,
 * customer brackets and localized acronyms are read from the injected repositories each time a
 * report is built, not cached.
 */
package com.fendetix.retailapp.data.flashReports

import android.content.Context
import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.CurrencyRepository
import com.fendetix.retailapp.data.KpiDataRepository
import com.fendetix.retailapp.data.Localizer
import com.fendetix.retailapp.data.UserRepository
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.dataModel.flashReport.FlashReport
import com.fendetix.retailapp.network.ApiService
import com.fendetix.retailapp.toNumberString
import com.fendetix.retailapp.toPercentString
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The context is used only to read string and string-array resources for the templates, greetings,
 * currency names and above/below words.
 */
class FlashReportRepository @Inject constructor(private val context: Context,
                                                private val apiService: ApiService,
                                                private val currencyRepository: CurrencyRepository,
                                                private val userRepository: UserRepository,
                                                private val dataRepository: KpiDataRepository,private val localizer: Localizer) {

    /**
     * The work in map runs when the Single emits, and RxJava turns any exception thrown there into
     * the Single's error signal. A non-numeric entityID, for example, fails the report rather than
     * crashing the caller.
     */
    fun getFlashReport(minute: String, entityID: String, entityName: String, date: Date): Single<String> {
        // The API date uses a fixed yyyy-MM-dd pattern in Locale.US so its digits and layout do
        // not change with the device locale, unlike the display dates below.
        return apiService.getSpeechData(minute, entityID, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date))
            .map { t ->
                val flashReport: FlashReport =
                    FlashReportMapper(currencyRepository.isLocalCurrency, t.exchangeRate).map(t)
                // The mapped value of the Single is the finished report text, not the FlashReport
                // itself.
                getReportInSelectedLanguage(entityID, flashReport, minute, entityName, date)
            }

    }


    // Picks the report template for the requested length; any other length gets the five-minute report
    private fun getReportInSelectedLanguage(
        entityId: String,
        flashReport: FlashReport,
        minute: String,
        entityName:String,
        date: Date
    ): String {
        // Matching is exact and case-sensitive on the same minute string that was sent to
        // getSpeechData. entityId must parse as an Int here, or toInt throws
        // NumberFormatException.
        return when(minute){
            "1minute"-> getOneMinuteReport(entityId.toInt(),entityName,date,flashReport)
            "3minutes"-> getThreeMinuteReport(entityId.toInt(),entityName,date,flashReport)
            else-> getFiveMinuteReport(entityId.toInt(),entityName,date,flashReport)
        }
    }

    private fun getOneMinuteReport(
        entityId: Int,
        entityName:String,
        date: Date,
        flashReport: FlashReport
    ): String {
        // A missing user or first name becomes an empty string, so the greeting and sign-off still
        // format.
        val userName = userRepository.userDetails?.FirstName ?: ""
        // getEntity must return an entity for this id; the not-null assertion throws otherwise.
        // Unlike the other two reports, the currency here is looked up from the entity object, not
        // the id.
        val entity = dataRepository.getEntity(entityId)!!
        val currencyName =
            currencyType(currencyRepository.getEntityCurrency(entity).code)

        // Arguments are positional and must stay in the order the one-minute template's
        // placeholders expect. The empty strings fill their own slots. Java formatting ignores
        // extra arguments but throws if the template refers to a position that is not supplied.
        return context.getString(
            R.string.flash_report_one_minute,
            getTimeOfDay(),
            userName,
            getReportDate(date),
            entityName,
            flashReport.dailyCurrency.toNumberString(2),
            currencyName,
            flashReport.vptCurrency.toNumberString(2),
            currencyName,
            entityName,
            flashReport.ppt.toNumberString(2),
            flashReport.oneItem.toPercentString(),
            flashReport.pppCurrency.toNumberString(2),
            currencyName,
            flashReport.yoy.toPercentString(),
            flashReport.lfl.toPercentString(),
            getPreviousDate(date),
            flashReport.previousCurrency.toNumberString(2),
            currencyName,
            variationPreviousSalesAndPreviousBudget(
                flashReport.previousCurrency,
                flashReport.previousBudgetCurrency
            ),
            "",
            entityName,
            flashReport.mtdCurrency.toNumberString(2),
            currencyName,
            variationMonthlySalesAndMonthlyBudget(
                flashReport.mtdCurrency,
                flashReport.mtdBudgetCurrency
            ),
            "",
            flashReport.ytdCurrency.toNumberString(2),
            currencyName,
            variationYearlySalesAndYearlyBudget(
                flashReport.ytdCurrency,
                flashReport.ytdBudgetCurrency
            ),
            "",
            getReportDate(date),
            userName
        )
    }

    /**
     * Takes the one-minute content and adds the rate fields, five categories, the top-bracket
     * figures, five payment types and a closing total.
     */
    private fun getThreeMinuteReport(
        entityId: Int,
        entityName:String,
        date: Date,
        flashReport: FlashReport
    ): String {
        val isLocalCurrency = currencyRepository.isLocalCurrency
        val userName = userRepository.userDetails?.FirstName ?: ""
        val currencyName =
            currencyType(currencyRepository.getEntityCurrency(entityId).code)
        // A null brackets list becomes empty. Only its first element is used, read by index and
        // passed through toInt, so the list must hold at least one entry when the template is
        // filled.
        val customerReportInfo = userRepository.getCustomerReportInfo().brackets ?: listOf()


        // The argument list is the same as in the five-minute report; only the template resource
        // differs. Any change to one list usually has to be made in both, in step with the
        // placeholders.
        return context.getString(
            R.string.flash_report_three_minute,
            getTimeOfDay(),
            userName,
            getReportDate(date),
            entityName,
            flashReport.dailyCurrency.toNumberString(2),
            currencyName,
            flashReport.vptCurrency.toNumberString(2),
            currencyName,
            entityName,
            flashReport.ppt.toNumberString(2),
            flashReport.oneItem.toPercentString(),

            flashReport.pppCurrency.toNumberString(2),
            currencyName,
            flashReport.yoy.toPercentString(),
            flashReport.lfl.toPercentString(),
            getPreviousDate(date),
            flashReport.previousCurrency.toNumberString(2),
            currencyName,
            variationPreviousSalesAndPreviousBudget(
                flashReport.previousCurrency,
                flashReport.previousBudgetCurrency
            ),
            "",
            entityName,
            flashReport.mtdCurrency.toNumberString(2),
            currencyName,
            variationMonthlySalesAndMonthlyBudget(
                flashReport.mtdCurrency,
                flashReport.mtdBudgetCurrency
            ),
            "",
            flashReport.ytdCurrency.toNumberString(2),
            currencyName,

            variationYearlySalesAndYearlyBudget(
                flashReport.ytdCurrency,
                flashReport.ytdBudgetCurrency
            ),
            "",
            flashReport.rr.toPercentString(),
            flashReport.rR30.toPercentString(),
            getReportDate(date),
            entityName,
            flashReport.categoryName1,
            flashReport.categoryDay1.toPercentString(),
            flashReport.categoryName2,
            flashReport.categoryDay2.toPercentString(),
            flashReport.categoryName3,
            flashReport.categoryDay3.toPercentString(),
            flashReport.categoryName4,
            flashReport.categoryDay4.toPercentString(),
            flashReport.categoryName5,
            flashReport.categoryDay5.toPercentString(),
            customerReportInfo[0].toInt().toString(),
            flashReport.dailyTop.toPercentString(),
            flashReport.dailyTopCurrency.toNumberString(2),
            currencyName,
            getReportDate(date),
            flashReport.mtdTop.toPercentString(),
            flashReport.mtdTopCurrency.toNumberString(2),
            currencyName,
            getReportDate(date),
            getPaymentName(flashReport.payment1Index),
            flashReport.payment1.toPercentString(),
            getPaymentName(flashReport.payment2Index),
            flashReport.payment2.toPercentString(),
            getPaymentName(flashReport.payment3Index),
            flashReport.payment3.toPercentString(),
            getPaymentName(flashReport.payment4Index),
            flashReport.payment4.toPercentString(),
            getPaymentName(flashReport.payment5Index),
            flashReport.payment5.toPercentString(),
            entityName,
            flashReport.to.toNumberString(2),
            getReportDate(date),
            userName
        )
    }

    /**
     * Builds exactly the same arguments as the three-minute report but formats them with the
     * five-minute template.
     */
    private fun getFiveMinuteReport(
        entityId: Int,
        entityName:String,
        date: Date,
        flashReport: FlashReport
    ): String {
        val isLocalCurrency = currencyRepository.isLocalCurrency
        val userName = userRepository.userDetails?.FirstName ?: ""
        val currencyName =
            currencyType(currencyRepository.getEntityCurrency(entityId).code)
        val customerReportInfo = userRepository.getCustomerReportInfo().brackets ?: listOf()

        // Positional arguments again. Each category and payment name is followed by its
        // percentage, so the pairs must keep their order.
        return context.getString(
            R.string.flash_report_five_minute,
            getTimeOfDay(),
            userName,
            getReportDate(date),
            entityName,
            flashReport.dailyCurrency.toNumberString(2),
            currencyName,
            flashReport.vptCurrency.toNumberString(2),
            currencyName,
            entityName,
            flashReport.ppt.toNumberString(2),
            flashReport.oneItem.toPercentString(),
            flashReport.pppCurrency.toNumberString(2),
            currencyName,
            flashReport.yoy.toPercentString(),
            flashReport.lfl.toPercentString(),
            getPreviousDate(date),
            flashReport.previousCurrency.toNumberString(2),
            currencyName,
            variationPreviousSalesAndPreviousBudget(
                flashReport.previousCurrency,
                flashReport.previousBudgetCurrency
            ),
            "",
            entityName,
            flashReport.mtdCurrency.toNumberString(2),
            currencyName,
            variationMonthlySalesAndMonthlyBudget(
                flashReport.mtdCurrency,
                flashReport.mtdBudgetCurrency
            ),
            "",
            flashReport.ytdCurrency.toNumberString(2),
            currencyName,

            variationYearlySalesAndYearlyBudget(
                flashReport.ytdCurrency,
                flashReport.ytdBudgetCurrency
            ),
            "",
            flashReport.rr.toPercentString(),
            flashReport.rR30.toPercentString(),
            getReportDate(date),
            entityName,
            flashReport.categoryName1,
            flashReport.categoryDay1.toPercentString(),
            flashReport.categoryName2,
            flashReport.categoryDay2.toPercentString(),
            flashReport.categoryName3,
            flashReport.categoryDay3.toPercentString(),
            flashReport.categoryName4,
            flashReport.categoryDay4.toPercentString(),
            flashReport.categoryName5,
            flashReport.categoryDay5.toPercentString(),
            customerReportInfo[0].toInt().toString(),
            flashReport.dailyTop.toPercentString(),
            flashReport.dailyTopCurrency.toNumberString(2),
            currencyName,
            getReportDate(date),
            flashReport.mtdTop.toPercentString(),
            flashReport.mtdTopCurrency.toNumberString(2),
            currencyName,
            getReportDate(date),
            getPaymentName(flashReport.payment1Index),
            flashReport.payment1.toPercentString(),
            getPaymentName(flashReport.payment2Index),
            flashReport.payment2.toPercentString(),
            getPaymentName(flashReport.payment3Index),
            flashReport.payment3.toPercentString(),
            getPaymentName(flashReport.payment4Index),
            flashReport.payment4.toPercentString(),
            getPaymentName(flashReport.payment5Index),
            flashReport.payment5.toPercentString(),
            entityName,
            flashReport.to.toNumberString(2),
            getReportDate(date),
            userName
        )
    }

    /**
     * The pattern begins with a space, which lands in the text before the day. Month names follow
     * the device's default locale.
     */
    private fun getReportDate(date: Date): String {
        return SimpleDateFormat(" d MMM, yyyy", Locale.getDefault()).format(date)
    }

    /**
     * Used for the previous-day figures. Calendar.add rolls back across month and year ends, so
     * the first of a month becomes the last day of the month before.
     */
    private fun getPreviousDate(date: Date): String {
        val simpleDateFormat = SimpleDateFormat(" d MMM, yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -1)
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * The greeting is based on the device's current clock, not on the report date.
     */
    private fun getTimeOfDay(): String {
        val currentTime = Calendar.getInstance()
        val timesOfDay =
            context.resources.getStringArray(R.array.flash_report_times_of_day)

        // HOUR_OF_DAY runs 0 to 23. For example, 9 picks index 0, 14 picks index 1, and 17 through
        // 23 or 0 through 5 fall to the last entry. With a two-entry array, the last entry is also
        // index 1.
        val currentHour = currentTime[Calendar.HOUR_OF_DAY]

        return when (currentHour) {
            in 6..11 -> timesOfDay[0]
            in 12..16 -> timesOfDay[1]
            else -> timesOfDay.last()
        }
    }

    /**
     * The code comes from the entity's currency. BRL, MXN and ARS have their own names, and every
     * other code, USD included, falls back to the USD name.
     */
    private fun currencyType(currencyType: String): String {
        return when (currencyType) {
            "BRL" -> context.getString(R.string.flash_report_currency_brl)
            "MXN" -> context.getString(R.string.flash_report_currency_mxn)
            "ARS" -> context.getString(R.string.flash_report_currency_ars)
            else -> context.getString(R.string.flash_report_currency_usd)
        }
    }


    /**
     * For example, 80 against a budget of 100 gives 100 * (0.8 - 1.0) = -20.0, followed by the
     * "below" word.
     */
    private fun variationPreviousSalesAndPreviousBudget(
        previousCurrency: Double,
        previousBudgetCurrency: Double
    ): String {
        // The check avoids dividing by a zero budget, which would give infinity or NaN for a
        // Double.
        return if (previousBudgetCurrency != 0.0) {
            (100 * (previousCurrency / previousBudgetCurrency - 1.0)).toPercentString() + " " + aboveOrBelow(
                100 * (previousCurrency / previousBudgetCurrency - 1.0)
            )
        } else {
            // With no budget, the text shows 0 and, since aboveOrBelow treats zero as
            // non-negative, the "above" word.
            0.0.toPercentString() + " " + aboveOrBelow(0.0)
        }
    }

    /**
     * Uses the same formula and zero-budget rule as the previous-day variation, applied to
     * month-to-date values.
     */
    private fun variationMonthlySalesAndMonthlyBudget(
        mtdCurrency: Double,
        mtdBudgetCurrency: Double
    ): String {
        // Variation of month-to-date sales against budget, in percent. 90 against 100 gives -10.0
        // ("below"), and 110 against 100 gives 10.0 ("above").
        return if (mtdBudgetCurrency != 0.0) {
            (100 * (mtdCurrency / mtdBudgetCurrency - 1.0)).toPercentString() + " " + aboveOrBelow(
                100 * (mtdCurrency / mtdBudgetCurrency - 1.0)
            )
        } else {
            // Zero month-to-date budget gives 0 with the "above" word, as in the previous-day
            // case.
            0.0.toPercentString() + " " + aboveOrBelow(0.0)
        }
    }

    /**
     * Same formula and zero-budget rule, applied to year-to-date values.
     */
    private fun variationYearlySalesAndYearlyBudget(
        ytdCurrency: Double,
        ytdBudgetCurrency: Double
    ): String {
        // Variation of year-to-date sales against budget, in percent. 120 against 100 gives 20.0.
        return if (ytdBudgetCurrency != 0.0) {
            (100 * (ytdCurrency / ytdBudgetCurrency - 1.0)).toPercentString() + " " + aboveOrBelow(
                100 * (ytdCurrency / ytdBudgetCurrency - 1.0)
            )
        } else {
            // Zero year-to-date budget gives 0 with the "above" word.
            0.0.toPercentString() + " " + aboveOrBelow(0.0)
        }
    }

    /**
     * Exactly zero counts as "above"; only strictly negative values give "below".
     */
    private fun aboveOrBelow(value: Double): String {
        return if (value >= 0) {
            context.getString(R.string.flash_report_above)
        } else {
            context.getString(R.string.flash_report_below)
        }
    }

    /**
     * order is a position in the payment-terms acronym list, taken from the report's payment
     * indexes.
     */
    private fun getPaymentName(order: Int): String {
        // Acronyms are read from the localizer on every call, so each of the five payment names
        // triggers its own lookup.
        val acronyms = localizer.getKpiLocalization(KpiType.PAYMENT_TERMS_KPI)?.acronyms

        // A missing localization, a missing acronym list, or a negative or out-of-range index all
        // give an empty name instead of throwing.
        return acronyms?.getOrNull(order) ?: ""
    }


}
