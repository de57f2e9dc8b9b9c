/*
 * Fragment for the previous-week KPI screen that renders the PreviousWeekKpiView calls into its
 * layout and passes alert button taps to the presenter. Dagger injects the presenter in onCreate,
 * and Moxy takes it through providePresenter. onViewCreated then wires the option and alert
 * buttons of the two panels.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.columnChart.ColumnChartData
import com.fendetix.retailapp.ui.columnChart.ColumnChartView
import com.fendetix.retailapp.ui.dailySalesChart.DailySalesChartData
import com.fendetix.retailapp.ui.dailySalesChart.DailySalesChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView

import javax.inject.Inject

class PreviousWeekSalesKpiFragment: BaseKpiFragment(), PreviousWeekKpiView {

    /**
     * Filled by Dagger and then handed to Moxy; the presenters binder also assigns this field back
     * with the instance Moxy holds.
     */
    @Inject @InjectPresenter lateinit var presenterSales: PreviousWeekSalesKpiPresenter
    override val layoutId = R.layout.fr_previous_week_kpi

    @ProvidePresenter
    override fun providePresenter(): PreviousWeekSalesKpiPresenter = presenterSales

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenterSales is set before anything in
        // the base class's onCreate can call providePresenter; reading an unset lateinit field
        // throws.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each panel's options button gets the KPI number of its own panel, so the shared setup
        // can tell the two panels apart.
        with(requireView().findViewById<ImageView>(R.id.previousWeekYearSalesOptionsBtnImageView)) {
            setupActionsView(this, KpiType.PREVIOUS_WEEK_SALES_VS_BUDGET.kpiNumber)
        }

        with(requireView().findViewById<ImageView>(R.id.thirtyDaySalesOptionsBtnImageView)) {
            setupActionsView(this, KpiType.ROLLING_WEEKLY_SALES.kpiNumber)
        }

        // The yearlyAccumulated alert button belongs to the rolling weekly panel, and
        // setHasAlertSettings uses the same mapping.
        requireView().findViewById<ImageView>(R.id.yearlyAccumulatedSalesAlertBtnImageView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                presenterSales.onAlertClicked(KpiType.ROLLING_WEEKLY_SALES)
            }

        })

        requireView().findViewById<ImageView>(R.id.previousWeekYearSalesAlertBtnImageView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                presenterSales.onAlertClicked(KpiType.PREVIOUS_WEEK_SALES_VS_BUDGET)
            }

        })

    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        // Only ROLLING_WEEKLY_SALES picks the rolling panel's button; every other KpiType, not
        // just PREVIOUS_WEEK_SALES_VS_BUDGET, updates the previous-week button.
        val alertImg = when (kpiType) {
            KpiType.ROLLING_WEEKLY_SALES -> requireView().findViewById<ImageView>(R.id.yearlyAccumulatedSalesAlertBtnImageView)
            else -> {
                requireView().findViewById<ImageView>(R.id.previousWeekYearSalesAlertBtnImageView)
            }
        }
        // The button's selected state shows whether alert settings exist for that KPI.
        alertImg.isSelected = hasAlertSettings
    }

    override fun setPreviousWeekSalesTitle(kpiName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.previousWeekYearSalesTitleTextView).text = kpiName
    }

    override fun setLastThirtyDaysDailySalesTitle(kpiName: String) {
        requireView().findViewById<TypefaceTextView>(R.id.thirtyDaySalesTitleTextView).text = kpiName
    }

    override fun setPreviousWeekSalesChartData(data: ColumnChartData) {
        requireView().findViewById<ColumnChartView>(R.id.previousWeekYearSalesColumnChartView).setChartData(data)
    }

    override fun setRollingWeeklySalesChartData(data: DailySalesChartData) {
        requireView().findViewById<DailySalesChartView>(R.id.thirtyDaySalesColumnChartView).setChartData(data)
    }

}
