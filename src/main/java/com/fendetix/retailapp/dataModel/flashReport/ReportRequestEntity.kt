/*
 * Holds one flash-report payload that Gson fills from JSON, with each property bound to the JSON
 * key in its SerializedName annotation. The keys ending in Global are declared without Expose. If
 * Gson is built to exclude fields without Expose, those keys are skipped in both directions, and
 * the rest are still read and written. Properties declared nullable stay null when their key is
 * absent. The others keep their initial value, usually 0.0 or an empty string.
 */
package com.fendetix.retailapp.dataModel.flashReport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so the class has a no-arg constructor. Gson can call it and
 * then set the fields that match keys in the input.
 */
class ReportRequestEntity {

    @SerializedName("MTDCurrencyGlobal")
    var mtdCurrencyGlobal: Double? = null

    @SerializedName("YTDCurrencyGlobal")
    var ytdCurrencyGlobal: Double? = null

    @SerializedName("MTDBudgetCurrencyGlobal")
    var mtdBudgetCurrencyGlobal: Double? = null

    @SerializedName("PreviousCurrencyGlobal")
    var previousCurrencyGlobal: Double? = null

    @SerializedName("DailyTopCurrencyGlobal")
    var dailyTopCurrencyGlobal: Double? = null

    @SerializedName("MTDTopCurrencyGlobal")
    var mtdTopCurrencyGlobal: Double? = null

    @SerializedName("YTDBudgetCurrencyGlobal")
    var ytdBudgetCurrencyGlobal: Double? = null

    /**
     * Unlike the nullable Global fields around it, this one defaults to 0.0. A missing key
     * therefore reads the same as a real zero.
     */
    @SerializedName("MonthlyBudgetCurrencyGlobal")
    var monthlyBudgetCurrencyGlobal: Double = 0.0

    @SerializedName("PreviousBudgetCurrencyGlobal")
    var previousBudgetCurrencyGlobal: Double? = null

    @SerializedName("MTDPYCurrencyGlobal")
    var mtdPYCurrencyGlobal: Double = 0.0

    /**
     * This is the only Expose-annotated property that is nullable, so callers must handle null
     * here.
     */
    @Expose
    @SerializedName("exchangeRate")
    var exchangeRate: Double? = null

    @SerializedName("rr")
    @Expose
    var rr: Double=0.0

    @SerializedName("rR30")
    @Expose
    var rR30: Double= 0.0

    @SerializedName("yoy")
    @Expose
    var yoy: Double = 0.0

    @SerializedName("ppt")
    @Expose
    var ppt: Double = 0.0

    @SerializedName("lfl")
    @Expose
    var lfl: Double = 0.0

    @SerializedName("oneItem")
    @Expose
    var oneItem: Double = 0.0

    @SerializedName("ytdCurrency")
    @Expose
    var ytdCurrency: Double = 0.0

    @SerializedName("mtdCurrency")
    @Expose
    var mtdCurrency: Double= 0.0

    @SerializedName("to")
    @Expose
    var to: Double = 0.0

    @SerializedName("dailyCurrency")
    @Expose
    var dailyCurrency: Double= 0.0

    @SerializedName("pppCurrency")
    @Expose
    var pppCurrency: Double = 0.0

    /**
     * The category fields come in name and day pairs numbered 1 to 5. A pair absent from the JSON
     * reads as an empty name with 0.0.
     */
    @SerializedName("categoryName1")
    @Expose
    var categoryName1: String=""

    @SerializedName("categoryDay1")
    @Expose
    var categoryDay1: Double=0.0

    @SerializedName("categoryName2")
    @Expose
    var categoryName2: String=""

    @SerializedName("categoryDay2")
    @Expose
    var categoryDay2: Double=0.0

    @SerializedName("categoryName3")
    @Expose
    var categoryName3: String=""

    @SerializedName("categoryDay3")
    @Expose
    var categoryDay3: Double=0.0

    @SerializedName("categoryName4")
    @Expose
    var categoryName4: String=""

    @SerializedName("categoryDay4")
    @Expose
    var categoryDay4:Double = 0.0

    @SerializedName("categoryName5")
    @Expose
    var categoryName5: String=""

    @SerializedName("categoryDay5")
    @Expose
    var categoryDay5:Double = 0.0

    @SerializedName("vptCurrency")
    @Expose
    var vptCurrency: Double = 0.0

    /**
     * Each paymentNIndex pairs with the paymentN amount below it. Both default to zero, so a
     * missing pair looks like index 0 with amount 0.0.
     */
    @SerializedName("payment1Index")
    @Expose
    var payment1Index: Int = 0

    @SerializedName("payment1")
    @Expose
    var payment1: Double = 0.0

    @SerializedName("payment2Index")
    @Expose
    var payment2Index: Int = 0

    @SerializedName("payment2")
    @Expose
    var payment2: Double = 0.0

    @SerializedName("payment3Index")
    @Expose
    var payment3Index: Int = 0

    @SerializedName("payment3")
    @Expose
    var payment3: Double = 0.0

    @SerializedName("payment4Index")
    @Expose
    var payment4Index: Int = 0

    @SerializedName("payment4")
    @Expose
    var payment4: Double = 0.0

    @SerializedName("payment5Index")
    @Expose
    var payment5Index: Int = 0

    @SerializedName("payment5")
    @Expose
    var payment5: Double = 0.0

    /**
     * These non-Global counterparts of the Global fields are non-null with a 0.0 default, so an
     * absent key gives 0.0, not null.
     */
    @SerializedName("ytdBudgetCurrency")
    @Expose
    var ytdBudgetCurrency: Double = 0.0

    @SerializedName("mtdBudgetCurrency")
    @Expose
    var mtdBudgetCurrency: Double = 0.0

    @SerializedName("previousCurrency")
    @Expose
    var previousCurrency: Double = 0.0

    @SerializedName("previousBudgetCurrency")
    @Expose
    var previousBudgetCurrency: Double = 0.0

    @SerializedName("mtdTopCurrency")
    @Expose
    var mtdTopCurrency: Double = 0.0

    @SerializedName("dailyTopCurrency")
    @Expose
    var dailyTopCurrency: Double = 0.0

    /**
     * Gson matches keys by exact case, so dailyTop and dailyTopCurrency are bound to different
     * JSON keys.
     */
    @SerializedName("dailyTop")
    @Expose
    var dailyTop: Double = 0.0

    @SerializedName("mtdTop")
    @Expose
    var mtdTop: Double = 0.0
}
