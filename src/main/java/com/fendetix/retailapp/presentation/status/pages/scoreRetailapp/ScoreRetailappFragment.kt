/*
 * Shows a KPI page whose presenter comes from the KPI screen component via providePresenter; once
 * the view exists, both circle charts get fixed arcs.
 */
package com.fendetix.retailapp.presentation.status.pages.scoreRetailapp

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.circleChartView.completeAnswersLevelChart.CompleteAnswersLevelChart

import javax.inject.Inject

class ScoreRetailappFragment : BaseKpiFragment(), ScoreRetailappView {

    /**
     * Set by Dagger in onCreate, then rewritten by the binder's bind with the presenter the MVP
     * layer keeps.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ScoreRetailappPresenter

    @ProvidePresenter
    override fun providePresenter() = presenter

    override val layoutId = R.layout.fr_complete_answers

    /**
     * Injection must precede super.onCreate, since providePresenter returns this lateinit field
     * and reading it unassigned throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make sure that the view is already inflated
        requireView().findViewById<CompleteAnswersLevelChart>(R.id.yellowCircleChartView).setArc(ChartArc(40, ChartStyle.LINE))
        // Yellow gets ChartArc(40) and blue ChartArc(32), both in LINE style; these are constants,
        // set again on each new view.
        requireView().findViewById<CompleteAnswersLevelChart>(R.id.blueCircleChartView).setArc(ChartArc(32, ChartStyle.LINE))
    }
}
