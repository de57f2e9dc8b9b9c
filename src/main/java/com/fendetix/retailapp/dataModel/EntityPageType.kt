/*
 * Names five kinds of entity page, as plain constants with no data.
 */
package com.fendetix.retailapp.dataModel

enum class EntityPageType {
    KPI,
    OVERVIEW,
    STATUS,
    BUDGET,
    CHECKLIST
}
