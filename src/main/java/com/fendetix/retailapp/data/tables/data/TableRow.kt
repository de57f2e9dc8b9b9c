/*
 * One table row: its cells as (text, raw value) pairs, a 1-based position and the entity's name
 * and id.
 */
package com.fendetix.retailapp.data.tables.data

import android.util.Pair

class TableRow(val columns: List<Pair<CharSequence, Any>>,
               val position: Int,
               val entityName: CharSequence,
               val entityId: Int
               )
