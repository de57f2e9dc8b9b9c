/*
 * The three columns the tickets table can show, in enum order.
 */
package com.fendetix.retailapp.data.tables.tickets

import com.fendetix.retailapp.data.tables.Column

enum class TicketsColumn : Column {
    HOJE,
    VAL_14,
    VAL_28
    ;
    
    
}
