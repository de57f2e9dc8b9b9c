/*
 * BaseTableView fixed to ClassicKpiColumn, adding nothing. The table fragment implements this
 * interface, not the same-named one in the parent package.
 */
package com.fendetix.retailapp.presentation.kpis.classicKpi.table

import com.fendetix.retailapp.data.tables.classicKpi.ClassicKpiColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableView

interface ClassicKpiView : BaseTableView<ClassicKpiColumn>
