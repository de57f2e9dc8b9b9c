/*
 * Fixes the shared table view contract to AverageTimeColumn.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime.table

interface AverageTimeTableView :
    com.fendetix.retailapp.presentation.base.table.BaseTableView<com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn>
