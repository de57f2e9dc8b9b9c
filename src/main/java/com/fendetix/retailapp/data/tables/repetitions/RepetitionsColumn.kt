/*
 * Column keys for the repetitions table: entity and company values.
 */
package com.fendetix.retailapp.data.tables.repetitions

import com.fendetix.retailapp.data.tables.Column

enum class RepetitionsColumn: Column {
    ENTITY, COMPANY
}
