/*
 * Holds one flash report's figures in plain mutable properties: five category names each paired
 * with a day value, five payments each paired with an index, and daily, month-to-date and
 * year-to-date amounts with budgets.
 */
package com.fendetix.retailapp.dataModel.flashReport

/**
 * All forty arguments are required with no defaults, so positional calls must follow declared
 * order, and equality is by identity since this is not a data class.
 */
class FlashReport(

    var categoryName1: String,
    var categoryDay1: Double,
    var categoryName2: String,
    var categoryDay2: Double,
    var categoryName3: String,
    var categoryDay3: Double,
    var categoryName4: String,
    var categoryDay4: Double,
    var categoryName5: String,
    var categoryDay5: Double,
    var rr: Double,
    var rR30: Double,
    var payment1: Double,
    var payment1Index: Int,
    var payment2: Double,
    var payment2Index: Int,
    var payment3: Double,
    var payment3Index: Int,
    var payment4: Double,
    var payment4Index: Int,
    var payment5: Double,
    var payment5Index: Int,
    var dailyTop: Double,
    var mtdTop: Double,
    var dailyTopCurrency: Double,
    var mtdTopCurrency: Double,
    var to: Double,
    var lfl: Double,
    var pppCurrency: Double,
    var vptCurrency: Double,
    var ppt: Double,
    var dailyCurrency: Double,
    var yoy: Double,
    var previousCurrency: Double,
    var mtdCurrency: Double,
    var ytdCurrency: Double,
    var oneItem: Double,
    var mtdBudgetCurrency: Double,
    var ytdBudgetCurrency: Double,
    var previousBudgetCurrency: Double

)
