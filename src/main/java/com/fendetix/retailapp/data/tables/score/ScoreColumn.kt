/*
 * Names the three columns the score table can show, in default order.
 */
package com.fendetix.retailapp.data.tables.score

import com.fendetix.retailapp.data.tables.Column

enum class ScoreColumn : Column {
    HOJE,
    VAL_14,
    VAL_28
}
