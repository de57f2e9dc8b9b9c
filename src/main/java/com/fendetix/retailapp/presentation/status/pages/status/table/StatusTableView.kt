/*
 * Binds the generic table view contract to StatusColumn without adding any methods.
 */
package com.fendetix.retailapp.presentation.status.pages.status.table

import com.fendetix.retailapp.data.tables.status.StatusColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface StatusTableView : BaseTableView<StatusColumn>
