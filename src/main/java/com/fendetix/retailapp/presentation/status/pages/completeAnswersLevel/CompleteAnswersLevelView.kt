/*
 * Declares the screen operations a presenter drives for this page: switching between error and
 * content, filling top and bottom data, and setting the title and chart signs.
 */
package com.fendetix.retailapp.presentation.status.pages.completeAnswersLevel

import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiView

interface CompleteAnswersLevelView : BaseKpiView{
    fun showErrorMsg()
    fun showContent()
    fun showTopData(answerTotal: Int, answerGlobalTotal: Int, answerTotalStr: String, answerGlobalTotalStr: String)
    fun showBottomData(answerRankingStr: String, answerMaxRankStr: List<String>)
    fun setTopTitle(value: String)
    fun setTopChartSign(value: String)
    fun setBottomChartSign(value: String)
}
