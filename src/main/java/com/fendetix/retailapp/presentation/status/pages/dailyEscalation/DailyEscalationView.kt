/*
 * Declares what a presenter can tell the daily escalation screen to do. It covers four chart rows,
 * each given two arc integers and a top and bottom string, a switch between the error message and
 * the content, one bottom sign shared by the charts, and a title for each row.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface DailyEscalationView : BaseKpiView{

    fun showDailyEscalationsCriticData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showDailyEscalationsUrgentData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showDailyEscalationsDelayedData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showDailyEscalationsOneTimeData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String)
    fun showErrorMsg()
    fun showContent()

    fun setChartsBottomSign(value: String)

    fun setCriticTitle(value: String)
    fun setUrgentTitle(value: String)
    fun setDelayedTitle(value: String)
    fun setOnTimeTitle(value: String)
}
