/*
 * Two display modes a KPI page can show: KPI or table.
 */
package com.fendetix.retailapp.presentation.entityKpiPage.data

enum class EntityKpiPageState {
    STATE_KPI,
    STATE_TABLE
}
