/*
 * Stores one entity's gross-profit figures together with a parent id and a local flag, and is open
 * for subclassing.
 */
package com.fendetix.retailapp.dataModel.database.grossProfit

import com.fendetix.retailapp.dataModel.network.grossProfit.GrossProfit

open class GrossProfitEntity(
    var id: Int = 0,
    var daily: Double = 0.0,
    var dailyRanking: Int = 0,
    var wtd: Double = 0.0,
    var mtd: Double = 0.0,
    var ytd: Double = 0.0,
    var parentId: Int = 0,
    var isLocal: Boolean = false
){

    /**
     * Copies each figure from a network GrossProfit, taking id from its entityID, while parentId
     * and isLocal come from the caller and default to 0 and false.
     */
    constructor(profit: GrossProfit, parentId: Int = 0, isLocal: Boolean = false) : this(
        profit.entityID,
        profit.daily,
        profit.dailyRanking,
        profit.wtd,
        profit.mtd,
        profit.ytd,
        parentId,
        isLocal

    )
}
