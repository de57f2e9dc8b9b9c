/*
 * Shows three KPI blocks: a rolling sales line chart with its legend, a circle chart for returns
 * over the last 30 days, and a circle chart for the return rate. Dagger fills presenterSales in
 * onCreate, and Moxy obtains the same instance through providePresenter. The presenter then drives
 * the screen by calling the RollingKpiView setters. Every setter finds its widget through
 * requireView, so it may only be called while the fragment has a view; otherwise requireView
 * throws IllegalStateException. Clicks on the three alert buttons go back to the presenter tagged
 * with their KpiType.
 */
package com.fendetix.retailapp.presentation.kpis.rolling

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.presentation.kpis.rolling.data.LegendData
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.CircleChartView
import com.fendetix.retailapp.ui.rollingSalesChart.RollingSalesChartData
import com.fendetix.retailapp.ui.rollingSalesChart.RollingSalesChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class RollingKpiFragment : BaseKpiFragment(), RollingKpiView {

    @Inject
    @InjectPresenter
    lateinit var presenterSales: RollingKpiPresenter

    override val layoutId: Int = R.layout.fr_rolling

    /**
     * Hands Moxy the Dagger-injected instance instead of letting Moxy construct one; reading
     * presenterSales before injection throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    override fun providePresenter(): RollingKpiPresenter = presenterSales

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterSales is already set when anything
        // asks for it through providePresenter.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each options button is set up with the kpiNumber of the section it sits in; the three
        // view ids and KPI types must stay paired as written.
        requireView().findViewById<ImageView>(R.id.rollingSalesOptionsBtnImageView).apply {
            setupActionsView(this, KpiType.ROLLING_SALES_KPI.kpiNumber)
        }

        requireView().findViewById<ImageView>(R.id.returnsOptionsBtnImageView).apply {
            setupActionsView(this, KpiType.RETURN_RATE_LAST_30D_KPI.kpiNumber)
        }

        requireView().findViewById<ImageView>(R.id.returnRateOptionsBtnImageView).apply {
            setupActionsView(this, KpiType.RETURN_RATE_KPI.kpiNumber)
        }

        // Alert buttons pass the KpiType itself, while the options buttons above pass its
        // kpiNumber.
        requireView().findViewById<ImageView>(R.id.rollingSalesAlertBtnImageView).setOnClickListener {
            presenterSales.onAlertClicked(KpiType.ROLLING_SALES_KPI)
        }

        requireView().findViewById<ImageView>(R.id.returnsAlertBtnImageView).setOnClickListener {
            presenterSales.onAlertClicked(KpiType.RETURN_RATE_LAST_30D_KPI)
        }

        requireView().findViewById<ImageView>(R.id.returnRateAlertBtnImageView).setOnClickListener {
            presenterSales.onAlertClicked(KpiType.RETURN_RATE_KPI)
        }
    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        // Only two types are matched explicitly; RETURN_RATE_KPI and any other KpiType fall to
        // else and toggle the return-rate alert button.
        when (kpiType) {
            KpiType.ROLLING_SALES_KPI -> {
                // isSelected sets the alert icon's selected state to show that alert settings
                // exist for this KPI.
                requireView().findViewById<ImageView>(R.id.rollingSalesAlertBtnImageView).isSelected = hasAlertSettings
            }
            KpiType.RETURN_RATE_LAST_30D_KPI -> {
                requireView().findViewById<ImageView>(R.id.returnsAlertBtnImageView).isSelected = hasAlertSettings
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.returnRateAlertBtnImageView).isSelected = hasAlertSettings
            }
        }
    }

    override fun setRollingSalesTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.rollingSalesTitleTextView).apply {
            text = title
        }
    }

    override fun setReturnsRateTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.returnsTitleTextView).apply {
            text = title
        }
    }

    override fun setReturnRateTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.returnRateTitleTextView).apply {
            text = title
        }
    }

    override fun setReturnRateVisible(visible: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.returnRateContainerRelativeLayout).apply {
            setVisible(visible, false)
        }
    }

    /**
     * The returns chart puts its sign above the arc, while the return-rate chart below uses
     * setBottomSign; in both cases the string is wrapped in a Sign before being set.
     */
    override fun setReturnsChartData(arc: ChartArc, sign: String) {
        requireView().findViewById<CircleChartView>(R.id.returnsCircleChartView).apply {
            setArc(arc)
            this.setTopSign(Sign(sign))
        }
    }

    override fun setReturnRateChartData(arc: ChartArc, sign: String) {
        requireView().findViewById<CircleChartView>(R.id.returnRateCircleChartView).apply {
            setArc(arc)
            this.setBottomSign(Sign(sign))
        }
    }

    /**
     * Each legend view is filled by setupLegendView. The mapping as written sends sales to the 12
     * legend and pySales to the 24 legend, while units and budget go to their own legends.
     */
    override fun setupLegend(units: LegendData, sales: LegendData, budget: LegendData, pySales: LegendData) {
        requireView().findViewById<View>(R.id.rollingSalesUnitsChartLegend).apply {
            setupLegendView(this, units)
        }

        requireView().findViewById<View>(R.id.rollingSalesBudgetChartLegend).apply {
            setupLegendView(this, budget)
        }

        requireView().findViewById<View>(R.id.rollingSales24ChartLegend).apply {
            setupLegendView(this, pySales)
        }

        requireView().findViewById<View>(R.id.rollingSales12ChartLegend).apply {
            setupLegendView(this, sales)
        }
    }

    /**
     * Expects view to contain legendSignTextView and legendMarkerImageView; the marker image is
     * tinted with legendData.color through a color filter.
     */
    private fun setupLegendView(view: View, legendData: LegendData) {
        view.findViewById<TypefaceTextView>(R.id.legendSignTextView).apply {
            text = legendData.title
        }

        view.findViewById<ImageView>(R.id.legendMarkerImageView).apply {
            setColorFilter(legendData.color)
        }
    }

    override fun setRollingSalesChartData(chartData: RollingSalesChartData) {
        requireView().findViewById<RollingSalesChartView>(R.id.rollingSalesChartView).apply {
            setChartData(chartData)
        }
    }
}
