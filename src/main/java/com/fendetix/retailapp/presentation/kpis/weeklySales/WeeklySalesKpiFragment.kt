/*
 * Shows the weekly sales KPI screen: previous-day figures, budget comparison, ranking and four
 * column charts. The presenter fills each of these through the WeeklySalesKpiView setters. The
 * presenter is injected in onCreate and handed out through providePresenter. onViewCreated ties
 * three option buttons and three alert buttons to KPI types. Each setter writes into views of the
 * inflated layout, so it works only while the view exists.
 */
package com.fendetix.retailapp.presentation.kpis.weeklySales

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import javax.inject.Inject
import kotlinx.android.synthetic.main.fr_weekly_sales_kpi.*

class WeeklySalesKpiFragment : BaseKpiFragment(), WeeklySalesKpiView {

    // Set by injection in onCreate and written again by the presenter binder; providePresenter
    // returns this same instance, so the view uses the injected presenter.
    @InjectPresenter
    @Inject
    lateinit var presenterWeekly: WeeklySalesKpiPresenter

    @ProvidePresenter
    override fun providePresenter(): WeeklySalesKpiPresenter = presenterWeekly

    override val layoutId: Int = R.layout.fr_weekly_sales_kpi

    // Injection runs before super.onCreate so presenterWeekly is set before providePresenter can
    // read it; reading the lateinit field while unset throws.
    override fun onCreate(savedInstanceState: Bundle?) {
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each card's options button gets a KPI number; the previous-day card uses the TODAY_SALES
        // number.
        setupActionsView(prevDayOptionsBtnImageView, KpiType.TODAY_SALES.kpiNumber)
        setupActionsView(weeklyAndMonthlySalesOptionsBtnImageView, KpiType.WEEKLY_SALES_KPI.kpiNumber)
        setupActionsView(yearlyAccumulatedSalesOptionsBtnImageView, KpiType.WEEKLY_YEARLY_SALES_KPI.kpiNumber)

        // Each alert button sends its card's KpiType, the same three types that
        // setHasAlertSettings maps back to buttons.
        prevDayAlertBtnImageView.setOnClickListener {
            presenterWeekly.onAlertClicked(KpiType.TODAY_SALES)
        }

        weeklyAndMonthlySalesAlertBtnImageView.setOnClickListener {
            presenterWeekly.onAlertClicked(KpiType.WEEKLY_SALES_KPI)
        }

        yearlyAccumulatedSalesAlertBtnImageView.setOnClickListener {
            presenterWeekly.onAlertClicked(KpiType.WEEKLY_YEARLY_SALES_KPI)
        }
    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        // Any type other than TODAY_SALES and WEEKLY_SALES_KPI lands on the yearly button; e.g.
        // TODAY_SALES with true selects only the previous-day alert button.
        when (kpiType) {
            KpiType.TODAY_SALES -> prevDayAlertBtnImageView.isSelected = hasAlertSettings
            KpiType.WEEKLY_SALES_KPI -> weeklyAndMonthlySalesAlertBtnImageView.isSelected = hasAlertSettings
            else -> yearlyAccumulatedSalesAlertBtnImageView.isSelected = hasAlertSettings
        }
    }

    // show only toggles the layout's visibility; the three texts are written whether it is shown
    // or not.
    override fun setRankingData(title: String, topData: String, bottomData: String, show: Boolean) {
        prevDayTopLeftSignLinearLayout.setVisible(show)
        prevDayLeftSignTitleTextView.text = title
        prevDayTopLeftValueTextView.text = topData
        prevDayBottomLeftValueTextView.text = bottomData
    }

    override fun setVsBudgetData(title: String, topData: String, bottomData: String) {
        prevDayPercentTitleTextView.text = title
        // Red whenever topData contains a minus sign anywhere, e.g. "-3.5%" is red and "2.1%" gets
        // the parsed fixed colour.
        prevDayPercentValueTextView.setTextColor(
            if (topData.contains("-")) Color.RED else Color.parseColor("#74cc8b")
        )
        prevDayPercentValueTextView.text = topData
        prevDayTotalTextView.text = bottomData
    }

    override fun setPreviousDayData(topValue: String, currency: String) {
        prevDayDataValueTextView.text = topValue
        prevDayDataCurrencyTextView.text = currency
    }

    override fun setPreviousWeekTitle(title: String) {
        prevDayTitleTextView.text = title
    }

    override fun setMonthlySalesTitle(title: String) {
        weeklyAndMonthlySalesTitleTextView.text = title
    }

    override fun setYearlySalesTitle(title: String) {
        yearlyAccumulatedSalesTitleTextView.text = title
    }

    // Each chart setter passes its data to its own chart view, so the four charts are updated
    // independently.
    override fun setWeeklySalesChartData(chartData: ColumnChartData) {
        weeklySalesColumnChartView.setChartData(chartData)
    }

    override fun setMonthlySalesChartData(chartData: ColumnChartData) {
        monthlySalesColumnChartView.setChartData(chartData)
    }

    override fun setYearlySalesChartData(chartData: ColumnChartData) {
        yearlySalesColumnChartView.setChartData(chartData)
    }

    override fun setAccumulatedSalesChartData(chartData: ColumnChartData) {
        accumulatedColumnChartView.setChartData(chartData)
    }
}
