/*
 * Renders the gross profit KPI screen. The presenter pushes texts, chart data and loading state
 * through the view interface, and each callback finds its widget by id and writes to it. Three
 * cards (daily, weekly and monthly, and annual) each get an options button tied to their KPI
 * number, and three column charts share one styling helper. showContent, showErrorMsg and
 * showLoadingIndicator(true) each leave exactly one of content, error text and progress bar
 * visible. Every callback calls requireView, so it throws IllegalStateException if it runs while
 * the fragment has no view.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.column.ColumnStyle
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import com.fendetix.retailapp.ui.columnChart.ColumnChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class GrossProfitKpiFragment : BaseKpiFragment(), GrossProfitKpiView {
  override val layoutId = R.layout.fr_gross_profit_kpi

  /**
   * Filled by injection in onCreate and returned unchanged from providePresenter, so the MVP
   * library uses this exact instance.
   */
  @Inject
  @InjectPresenter
  lateinit var presenterWeekly: GrossProfitKpiPresenter

  @ProvidePresenter
  override fun providePresenter(): GrossProfitKpiPresenter {
	return presenterWeekly
  }

  override fun onCreate(savedInstanceState: Bundle?) {
	// Injection runs before super.onCreate so that presenterWeekly is already set when the MVP
	// delegate calls providePresenter.
	KpiScreenDataInjector.getComponent(this).inject(this)
	super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	super.onViewCreated(view, savedInstanceState)
	// The options buttons only exist once the view has been created, so each button and its card's
	// KPI number are handed to setupActionsView here, after super.
	setupActionsView(
	  requireView().findViewById(R.id.grossDailyMarginOptionsBtnImageView),
	  KpiType.GROSS_DAILY_MARGIN.kpiNumber
    )
    setupActionsView(
	  requireView().findViewById(R.id.grossWeeklyAndMonthlyMarginOptionsBtnImageView),
	  KpiType.GROSS_WEEKLY_AND_MONTHLY_MARGIN.kpiNumber
	)
    setupActionsView(
	  requireView().findViewById(R.id.annualGrossMarginOptionsBtnImageView),
	  KpiType.ANNUAL_GROSS_MARGIN.kpiNumber
	)
  }

  /**
   * Only the sign container follows show. The title and both values are written whether the
   * container is visible or hidden.
   */
  override fun setRankingData(title: String, topData: String, bottomData: String, show: Boolean) {
	requireView().findViewById<RelativeLayout>(R.id.grossDailyMarginTopLeftSignLinearLayout).setVisible(show)
	requireView().findViewById<TypefaceTextView>(R.id.grossDailyMarginLeftSignTitleTextView).text = title
	requireView().findViewById<TypefaceTextView>(R.id.grossDailyMarginTopLeftValueTextView).text = topData
    requireView().findViewById<TypefaceTextView>(R.id.grossDailyMarginBottomLeftValueTextView).text = bottomData
  }

  override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
  }

  /**
   * topValue goes into the amount text and bottomValue into the percent text of the daily margin
   * card.
   */
  override fun setGrossDailyMarginData(topValue: String, bottomValue: String) {
	requireView().findViewById<TypefaceTextView>(R.id.grossDailyMarginDataValueTextView).text = topValue
    requireView().findViewById<TypefaceTextView>(R.id.grossDailyMarginPercentDataValueTextView).text = bottomValue
  }

  override fun setGrossDailyMarginTitle(title: String) {
	requireView().findViewById<TypefaceTextView>(R.id.grossDailyMarginTitleTextView).text = title
  }

  override fun setGrossWeeklyAndMonthlyMarginTitle(title: String) {
	requireView().findViewById<TypefaceTextView>(R.id.grossWeeklyAndMonthlyMarginTitleTextView).text = title
  }

  override fun setAnnualGrossMarginTitle(title: String) {
	requireView().findViewById<TypefaceTextView>(R.id.annualGrossMarginTitleTextView).text = title
  }

  /**
   * The three chart setters differ only in which chart they target, and the styling is applied
   * again on every update through setChartData.
   */
  override fun setGrossWeeklyMarginChartData(chartData: ColumnChartData) {
	setChartData(requireView().findViewById(R.id.grossWeeklyMarginColumnChartView), chartData)
  }

  override fun setGrossMonthlyMarginChartData(chartData: ColumnChartData) {
	setChartData(requireView().findViewById(R.id.grossMonthlyMarginColumnChartView), chartData)
  }

  override fun setAnnualGrossMarginColumnChartData(chartData: ColumnChartData) {
	setChartData(requireView().findViewById(R.id.annualGrossMarginColumnChartView), chartData)
  }

  /**
   * Each of the three state methods sets all three widgets, except showLoadingIndicator(false).
   */
  override fun showContent() {
	requireView().findViewById<LinearLayout>(R.id.grossProfitContentLinearLayout).show()
	requireView().findViewById<TypefaceTextView>(R.id.grossProfitErrorMsgTextView).hide()
	requireView().findViewById<ProgressBar>(R.id.grossProfitProgressBar).hide()
  }

  override fun showErrorMsg() {
	requireView().findViewById<TypefaceTextView>(R.id.grossProfitErrorMsgTextView).show()
	// The content is hidden with hide(false), the same call showLoadingIndicator uses, unlike the
	// plain hide() used for the other widgets.
	requireView().findViewById<LinearLayout>(R.id.grossProfitContentLinearLayout).hide(false)
	requireView().findViewById<ProgressBar>(R.id.grossProfitProgressBar).hide()
  }

  /**
   * With show = true, content and error text are hidden before the progress bar appears. With
   * false, only the progress bar changes, so showContent or showErrorMsg must follow to reveal a
   * result.
   */
  override fun showLoadingIndicator(show: Boolean) {
	if (show) {
	  requireView().findViewById<LinearLayout>(R.id.grossProfitContentLinearLayout).hide(false)
	  requireView().findViewById<TypefaceTextView>(R.id.grossProfitErrorMsgTextView).hide()
	}
	requireView().findViewById<ProgressBar>(R.id.grossProfitProgressBar).setVisible(show)
  }

  /**
   * The data is set first and then both column styles, and invalidate comes last so a single
   * redraw picks up data and styles together.
   */
  private fun setChartData(chart: ColumnChartView, chartData: ColumnChartData){
	chart.setChartData(chartData)
	// Left columns use the yellow body and right columns the green body, while both sides share
	// the yellow header drawable.
	chart.setLeftColumnStyle(ColumnStyle(R.drawable.bg_column_yellow, R.drawable.bg_column_header_yellow))
	chart.setRightColumnStyle(ColumnStyle(R.drawable.bg_column_green, R.drawable.bg_column_header_yellow))
	chart.invalidate()
  }
}
