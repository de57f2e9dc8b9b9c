/*
 * Holds one set of order figures: daily and month-to-date pre, back, quotes, prior-year values and
 * rankings, under an id with a parent id and local flag. Instances are filled either field by
 * field or by copying a network Orders object.
 */
package com.fendetix.retailapp.dataModel.database.orders

import com.fendetix.retailapp.dataModel.network.orders.Orders

/**
 * Every property defaults to zero or false, so an instance can be built without arguments.
 */
open class OrdersEntity(
    var id:Int=0,
    var parentId: Int = 0,

    var isLocal: Boolean = false,

    var dailyPre: Double=0.0,
    var dailyPrePY: Double=0.0,
    var dailyQuotes: Double=0.0,
    var dailyPreRanking: Int = 0,

    var mtdPre: Double=0.0,
    var mtdPrePY: Double=0.0,
    var mtdQuotes: Double=0.0,
    var mtdPreRanking:Int =0,

    var dailyBack: Double=0.0,
    var dailyBackPY: Double=0.0,
    var dailyBackRanking: Int = 0,

    var mtdBack: Double=0.0,
    var mtdBackPY: Double=0.0,
    var mtdBackRanking:Int =0
    ) {
    /**
     * Copies each figure from Orders in declared order, taking id from entityID, while parentId
     * and isLocal come from the caller and default to 0 and false.
     */
    constructor(orders:Orders, parentId: Int = 0, isLocal: Boolean = false):this(
        orders.entityID, parentId ,isLocal,
         orders.dailyPre, orders.dailyPrePY, orders.dailyQuotes,orders.dailyPreRanking,
         orders.mtdPre, orders.mtdPrePY, orders.mtdQuotes,orders.mtdPreRanking,
         orders.dailyBack, orders.dailyBackPY, orders.dailyBackRanking,
         orders.mtdBack, orders.mtdBackPY, orders.mtdBackRanking)
}
