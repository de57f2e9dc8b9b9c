/*
 * Table view contract fixed to conversion columns, adding nothing to BaseTableView.
 */
package com.fendetix.retailapp.presentation.kpis.conversion.table

import com.fendetix.retailapp.data.tables.conversion.ConversionColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface ConversionTableView : BaseTableView<ConversionColumn>
