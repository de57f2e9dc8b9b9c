/*
 * Renders the average-time KPI page as four segments (critical, urgent, delayed, on time). Each
 * segment is a container with two circle charts, a top value and a bottom value. The presenter
 * drives it only through the view interface. Titles and the shared bottom sign arrive once. After
 * that, per-segment data is followed by showContent, or showErrorMsg is sent on failure. The
 * progress bar, content layout and error message are shown or hidden by whichever state call came
 * last. Every lookup goes through requireView(), so these methods must run while the fragment's
 * view exists.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.hide
import com.fendetix.retailapp.show
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment
import com.fendetix.retailapp.ui.circleChartView.ChartArc
import com.fendetix.retailapp.ui.circleChartView.ChartStyle
import com.fendetix.retailapp.ui.circleChartView.SimpleCircleChartView
import com.fendetix.retailapp.ui.views.TypefaceTextView
import javax.inject.Inject

class AverageTimeFragment : BaseKpiFragment(), AverageTimeView {

    /**
     * Layout resource for this page; it must define every id looked up in the methods below.
     */
    override val layoutId = R.layout.fr_average_time

    /**
     * Dagger fills this field in onCreate, and the presenter binder's bind later writes the
     * instance the MVP library manages back into it.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: AverageTimePresenter

    @ProvidePresenter
    override fun providePresenter(): AverageTimePresenter = presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate. providePresenter reads this lateinit field,
        // and reading it before it is set throws UninitializedPropertyAccessException.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    //***********************************************************************************
    // VIEW METHODS
    //***********************************************************************************

    override fun showAverageTimeCriticData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        // The four segment containers repeat the same child ids. Each segment is therefore found
        // by its own id first, and its children are searched only inside it.
        val segmentView = requireView().findViewById<View>(R.id.criticSegmentView)
        setupAverageTimeSegment(segmentView, yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showAverageTimeUrgentData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val segmentView = requireView().findViewById<View>(R.id.urgentSegmentView)
        setupAverageTimeSegment(segmentView, yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showAverageTimeDelayedData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val segmentView = requireView().findViewById<View>(R.id.delayedSegmentView)
        setupAverageTimeSegment(segmentView, yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showAverageTimeOneTimeData(yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        val segmentView = requireView().findViewById<View>(R.id.onTimeSegmentView)
        setupAverageTimeSegment(segmentView, yellowArc, blueArc, topValue, bottomValue)
    }

    override fun showContent() {
        requireView().findViewById<TypefaceTextView>(R.id.averageTimeErrorMsgTextView).hide()
        requireView().findViewById<LinearLayout>(R.id.averageTimeContentLinearLayout).show()
        requireView().findViewById<ProgressBar>(R.id.averageTimeProgressBar).hide()
    }

    override fun showErrorMsg() {
        requireView().findViewById<TypefaceTextView>(R.id.averageTimeErrorMsgTextView).show()
        requireView().findViewById<LinearLayout>(R.id.averageTimeContentLinearLayout).hide()
        requireView().findViewById<ProgressBar>(R.id.averageTimeProgressBar).hide()
    }

    override fun showLoadingIndicator(show: Boolean) {

        val progressBar = requireView().findViewById<ProgressBar>(R.id.averageTimeProgressBar)
        // Showing the spinner also hides the content and the error message. Hiding it removes only
        // the spinner and leaves the other two as they were, so a following showContent or
        // showErrorMsg decides what appears.
        progressBar.setVisible(show)

        if (show) {
            requireView().findViewById<LinearLayout>(R.id.averageTimeContentLinearLayout).hide()
            requireView().findViewById<TypefaceTextView>(R.id.averageTimeErrorMsgTextView).hide()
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

    override fun setChartsBottomSign(value: String) {
        // Every segment has its own circleChartBottomTitleTextView. A lookup from the root would
        // reach only one of them, so each text view is searched under its segment and all four get
        // the same text.
        requireView().findViewById<View>(R.id.criticSegmentView).findViewById<TypefaceTextView>(R.id.circleChartBottomTitleTextView).text = value
        requireView().findViewById<View>(R.id.urgentSegmentView).findViewById<TypefaceTextView>(R.id.circleChartBottomTitleTextView).text = value
        requireView().findViewById<View>(R.id.delayedSegmentView).findViewById<TypefaceTextView>(R.id.circleChartBottomTitleTextView).text = value
        requireView().findViewById<View>(R.id.onTimeSegmentView).findViewById<TypefaceTextView>(R.id.circleChartBottomTitleTextView).text = value
    }

    /**
     * Fills one segment. The yellow chart is drawn with ChartStyle.LINE, and the blue chart uses
     * ChartArc's default style.
     */
    private fun setupAverageTimeSegment(segment: View, yellowArc: Int, blueArc: Int, topValue: String, bottomValue: String) {
        segment.findViewById<SimpleCircleChartView>(R.id.yellowCircleChartView).arc = ChartArc(yellowArc, ChartStyle.LINE)
        segment.findViewById<SimpleCircleChartView>(R.id.blueCircleChartView).arc = ChartArc(blueArc)

        segment.findViewById<TypefaceTextView>(R.id.bottomValueTextView).text = bottomValue

        // topValue needs at least two characters, or the span start becomes negative and setSpan
        // throws. For example, a 6-character top value gets the span over indices 4 to 6, drawn at
        // 40% of the normal text size.
        val spannableString = SpannableString(topValue)
        // shrink the last two characters of the top value
        spannableString.setSpan(RelativeSizeSpan(0.4f), topValue.length - 2, topValue.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        segment.findViewById<TypefaceTextView>(R.id.topValueTextView).text = spannableString
    }
}
