/*
 * Daily escalations table view: the shared table view contract with DailyEscalationsColumn as its
 * column type.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table

import com.fendetix.retailapp.data.tables.performanceDailyEscalations.DailyEscalationsColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface DailyEscalationTableView : BaseTableView<DailyEscalationsColumn>
