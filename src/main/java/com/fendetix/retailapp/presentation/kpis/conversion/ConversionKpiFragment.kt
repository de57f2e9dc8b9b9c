/*
 * Shows two conversion charts on one screen, the upper one for the report day and the lower one
 * for the day before, each with a title, an options button and an alert button. The fragment gets
 * its presenter from the injected component and wires the buttons to KPI types once the view
 * exists. After that it only draws what the presenter pushes through the ConversionKpiView
 * setters. Each setter looks up its view with requireView, so the presenter may call them only
 * while the view exists.
 */
package com.fendetix.retailapp.presentation.kpis.conversion

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.dataModel.KpiType
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.conversionChart.ConversionChartView
import com.fendetix.retailapp.ui.conversionChart.data.ConversionChartData
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class ConversionKpiFragment : BaseKpiFragment(), ConversionKpiView {

    override val layoutId = com.fendetix.retailapp.R.layout.fr_conversion

    @Inject
    @InjectPresenter
    lateinit var presenter: ConversionKpiPresenter

    @ProvidePresenter
    override fun providePresenter(): ConversionKpiPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if the
        // base class asks providePresenter for it; reading it earlier would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lower options button is tied to SALES_VISITS_PER_HOUR_KPI and the upper one to
        // SALES_AND_VISITS_PER_H. The alert buttons below follow the same pairing, and
        // setHasAlertSettings relies on it.
        val bottomOptionsBtn = requireView().findViewById<ImageView>(com.fendetix.retailapp.R.id.conversionBottomOptionsBtnImageView)
        setupActionsView(bottomOptionsBtn, KpiType.SALES_VISITS_PER_HOUR_KPI.kpiNumber)

        val optionsBtn = requireView().findViewById<ImageView>(R.id.conversionTopOptionChartView)
        setupActionsView(optionsBtn, KpiType.SALES_AND_VISITS_PER_H.kpiNumber)

        requireView().findViewById<ImageView>(R.id.conversionTopAlertBtnImageView).setOnClickListener {
            presenter.onAlertClicked(KpiType.SALES_AND_VISITS_PER_H)
        }
        requireView().findViewById<ImageView>(R.id.conversionBottomAlertBtnImageView).setOnClickListener {
            presenter.onAlertClicked(KpiType.SALES_VISITS_PER_HOUR_KPI)
        }
    }

    override fun setHasAlertSettings(kpiType: KpiType, hasAlertSettings: Boolean) {
        // Only SALES_AND_VISITS_PER_H selects the upper alert button; any other type, not just
        // SALES_VISITS_PER_HOUR_KPI, marks the lower one. The selected state shows whether alert
        // settings exist for that type.
        when (kpiType) {
            KpiType.SALES_AND_VISITS_PER_H ->
                requireView().findViewById<ImageView>(R.id.conversionTopAlertBtnImageView)
            else ->
                requireView().findViewById<ImageView>(R.id.conversionBottomAlertBtnImageView)
        }.isSelected = hasAlertSettings
    }

    override fun setTopTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.conversionTopTitleTextView).text = title
    }

    override fun setBottomTitle(title: String) {
        requireView().findViewById<TypefaceTextView>(R.id.conversionBottomTitleTextView).text = title
    }

    override fun setTopChartData(chartData: ConversionChartData) {
        requireView().findViewById<ConversionChartView>(R.id.topConversionChartView).setChartData(chartData)
    }

    override fun setBottomChartData(chartData: ConversionChartData) {
        requireView().findViewById<ConversionChartView>(R.id.bottomConversionChartView).setChartData(chartData)
    }
}
