/*
 * Fixes the column type of BaseTableView to TicketsColumn without adding any methods.
 */
package com.fendetix.retailapp.presentation.kpis.ticket.table

import com.fendetix.retailapp.data.tables.tickets.TicketsColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface TicketTableView : BaseTableView<TicketsColumn>
