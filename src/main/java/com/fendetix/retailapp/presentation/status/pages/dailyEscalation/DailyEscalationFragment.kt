/*
 * Shows the daily escalations page as four ring-chart segments: critical, urgent, delayed and on
 * time. Each segment has a yellow and a blue arc, a top and a bottom value, a title, and a caption
 * that all four share. The presenter comes from the entity's component and fills these through the
 * show and set methods. It also switches the page among content, error message and progress bar.
 * Every lookup goes through requireView, so any of these calls throws IllegalStateException if it
 * arrives while the fragment has no view.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.show
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.circleChartView.SimpleCircleChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

/**
 * As a BaseKpiFragment, the page reaches the enclosing entity screen for back and actions
 * handling, though this page sets up no actions button of its own.
 */
class DailyEscalationFragment : BaseKpiFragment(), DailyEscalationView {

    override val layoutId = R.layout.fr_daily_escalation

    /**
     * Dagger fills this field in onCreate. Moxy then assigns it through the presenters binder,
     * which obtains the instance from providePresenter below.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: DailyEscalationPresenter

    @ProvidePresenter
    override fun providePresenter(): DailyEscalationPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter comes from the entity's component and must be set before super.onCreate
        // asks providePresenter for it.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The four show methods differ only in the segment they fill. The arcs take whole percents,
     * and the value texts appear exactly as the presenter formatted them.
     */
    override fun showDailyEscalationsCriticData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        setupSegment(requireView().findViewById(R.id.criticSegmentView), yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showDailyEscalationsUrgentData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        setupSegment(requireView().findViewById(R.id.urgentSegmentView), yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showDailyEscalationsDelayedData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        setupSegment(requireView().findViewById(R.id.delayedSegmentView), yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showDailyEscalationsOneTimeData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        setupSegment(requireView().findViewById(R.id.onTimeSegmentView), yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showContent() {
        requireView().findViewById<TypefaceTextView>(R.id.dailyEscalationErrorMsgTextView).hide()
        requireView().findViewById<LinearLayout>(R.id.dailyEscalationContentLinearLayout).show()
        requireView().findViewById<ProgressBar>(R.id.dailyEscalationProgressBar).hide()
    }

    override fun showErrorMsg() {
        requireView().findViewById<TypefaceTextView>(R.id.dailyEscalationErrorMsgTextView).show()
        requireView().findViewById<LinearLayout>(R.id.dailyEscalationContentLinearLayout).hide()
        requireView().findViewById<ProgressBar>(R.id.dailyEscalationProgressBar).hide()
    }

    /**
     * Showing the bar hides both the content and the error message. Hiding it changes only the
     * bar, so the other two keep whatever showContent or showErrorMsg last set.
     */
    override fun showLoadingIndicator(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.dailyEscalationProgressBar).setVisible(show)
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.dailyEscalationContentLinearLayout).hide()
            requireView().findViewById<TypefaceTextView>(R.id.dailyEscalationErrorMsgTextView).hide()
        }
    }

    override fun setCriticTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.criticTitleTextView).text = value
    }

    override fun setUrgentTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.urgentTitleTextView).text = value
    }

    override fun setDelayedTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.delayedTitleTextView).text = value
    }

    override fun setOnTimeTitle(value: String) {
        requireView().findViewById<TypefaceTextView>(R.id.oneTimeTitleTextView).text = value
    }

    /**
     * Each segment carries its own copy of the bottom caption view, so the same text is written
     * into all four.
     */
    override fun setChartsBottomSign(value: String) {
        listOf(R.id.criticSegmentView, R.id.urgentSegmentView, R.id.delayedSegmentView, R.id.onTimeSegmentView).forEach {
            requireView().findViewById<View>(it).findViewById<TypefaceTextView>(R.id.circleChartBottomTitleTextView).text = value
        }
    }

    // The four segments include one chart layout, so its ids are looked up inside each segment
    private fun setupSegment(segment: View, yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        // The yellow arc is drawn in the line style and the blue one in ChartArc's default style.
        // A value of 42 becomes an arc of 42f.
        segment.findViewById<SimpleCircleChartView>(R.id.yellowCircleChartView).arc = ChartArc(yellowArc.toFloat(), ChartStyle.LINE)
        segment.findViewById<SimpleCircleChartView>(R.id.blueCircleChartView).arc = ChartArc(blueArc.toFloat())
        segment.findViewById<TypefaceTextView>(R.id.topValueTextView).text = topValue
        segment.findViewById<TypefaceTextView>(R.id.bottomValueTextView).text = bottomValue
    }
}
