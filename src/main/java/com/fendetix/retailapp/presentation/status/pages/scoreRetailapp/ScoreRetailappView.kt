package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

/**
 * Marker type over BaseKpiView, shared by this page's presenter, fragment and view state.
 */
interface ScoreRetailappView : BaseKpiView
