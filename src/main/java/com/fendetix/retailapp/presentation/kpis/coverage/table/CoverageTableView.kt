/*
 * The coverage table view contract is the base table view fixed to CoverageColumn, with no added
 * methods.
 */
package com.fendetix.retailapp.presentation.kpis.coverage.table

import com.fendetix.retailapp.data.tables.coverage.CoverageColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface CoverageTableView: BaseTableView<CoverageColumn>
