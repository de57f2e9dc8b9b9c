/*
 * Fixes the base table view contract to PaymentColumn columns, adding nothing else.
 */
package com.fendetix.retailapp.presentation.kpis.payment.table

import com.fendetix.retailapp.data.tables.payment.PaymentColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface PaymentTableView : BaseTableView<PaymentColumn>
