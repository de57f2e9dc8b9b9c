/*
 * Marks the dashboard view, which declares nothing beyond BaseKpiView.
 */
package com.fendetix.retailapp.presentation.overview.dashboard

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface DashboardView : BaseKpiView {
}
