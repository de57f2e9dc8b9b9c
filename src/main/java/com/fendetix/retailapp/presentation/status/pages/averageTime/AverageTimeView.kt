/*
 * Declares the screen calls that AverageTimeView adds to BaseKpiView: four data displays that
 * share one argument list, error and content switching, four titles and a bottom label for the
 * charts.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface AverageTimeView : BaseKpiView {
    /**
     * The other three data methods take the same four arguments in the same order.
     */
    fun showAverageTimeCriticData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showAverageTimeUrgentData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showAverageTimeDelayedData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showAverageTimeOneTimeData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showErrorMsg()
    fun showContent()
    fun setCriticTitle(value: String)
    fun setUrgentTitle(value: String)
    fun setDelayedTitle(value: String)
    fun setOnTimeTitle(value: String)
    fun setChartsBottomSign(value: String)
}
