/*
 * Enumerates the payment table's columns, one per payment position.
 */
package com.fendetix.retailapp.data.tables.payment

import com.fendetix.retailapp.data.tables.Column

enum class PaymentColumn: Column {
    CASH,
    MONTH_1,
    MONTH_2
}
