/*
 * Shows the inventory-in-days coverage KPI screen. Dagger injects a CoverageKpiPresenter, and Moxy
 * takes that same instance through providePresenter. The presenter then pushes the title, the SKU
 * total, the chart data and the alert state back through the CoverageKpiView setters. Each setter
 * looks up its view in the inflated layout with requireView, so it can only run once the
 * fragment's view exists.
 */
package com.fendetix.retailapp.presentation.kpis.coverage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.coverageChart.CoverageChartData
import com.fendetix.retailapp.ui.coverageChart.CoverageChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class CoverageKpiFragment : BaseKpiFragment(), CoverageKpiView {

    override val layoutId = R.layout.fr_coverage

    /**
     * Both annotations sit on one field: Dagger fills it, and providePresenter hands that injected
     * instance to Moxy.
     */
    @InjectPresenter
    @Inject
    lateinit var presenterSales: CoverageKpiPresenter

    @ProvidePresenter
    override fun providePresenter(): CoverageKpiPresenter {
        return presenterSales
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterSales is already set whenever
        // providePresenter is called; reading the lateinit field before that would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val optionsView = requireView().findViewById<ImageView>(R.id.ticketsOptionsBtnImageView)
        // The options button is keyed by the KPI's number, while the alert button below passes the
        // KpiType itself.
        setupActionsView(optionsView, KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI.kpiNumber)

        val alertImageView = requireView().findViewById<ImageView>(R.id.ticketsAlertBtnImageView)
        alertImageView.setOnClickListener {
            presenterSales.onAlertClicked(KpiType.TOP_BRACKET_01_INVENTORY_IN_DAYS_KPI)
        }
    }

    /**
     * kpiType is not used here; only the flag matters, and it sets the alert icon's selected
     * state.
     */
    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        val alertImageView = requireView().findViewById<ImageView>(R.id.ticketsAlertBtnImageView)
        alertImageView.isSelected = hasAlertSettings
    }

    override fun setCoverageTitle(title: String) {
        val coverageTitleTextView = requireView().findViewById<TypefaceTextView>(R.id.coverageTitleTextView)
        coverageTitleTextView.text = title
    }

    override fun setCoverageTotalItems(totalItems: Int) {
        val coverageValueTextView = requireView().findViewById<TypefaceTextView>(R.id.coverageValueTextView)
        // The count is shown as plain digits with no grouping, so 1234 appears as "1234".
        coverageValueTextView.text = "$totalItems"
    }

    override fun setCoverageChartData(coverageChartData: CoverageChartData) {
        val coverageChartView = requireView().findViewById<CoverageChartView>(R.id.coverageChartView)

        coverageChartView.setChartData(coverageChartData)
    }
}
