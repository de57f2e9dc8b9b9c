/*
 * Column keys for the coverage table, each reading one coverage index.
 */
package com.fendetix.retailapp.data.tables.coverage

import com.fendetix.retailapp.data.tables.Column

enum class CoverageColumn:Column {
    COV_0,
    COV_1,
    COV_2
}
