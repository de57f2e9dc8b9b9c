/*
 * Draws a conversion chart: a line chart in a horizontal scroll area, with a row of header cells
 * above it, a row of footer cells below it and three left-axis labels. setChartData and the first
 * global layout both run invalidateView. That method writes the step sizes into the shared
 * LinearChartData, sizes the line chart, and rebuilds both rows at the same step width so each
 * cell lines up with its chart segment.
 */
package com.fendetix.retailapp.ui.conversionChart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.getMaxtTextureSize
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.ui.conversionChart.data.ConversionChartData
import com.fendetix.retailapp.ui.conversionChart.data.ConversionHeader
import kotlinx.android.synthetic.main.v_conversion.view.*
import kotlinx.android.synthetic.main.v_conversion_footer.view.*
import kotlinx.android.synthetic.main.v_conversion_header.view.*

class ConversionChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    // Can only be assigned through setChartData, so every change also triggers a redraw.
    var chartData: ConversionChartData? = null
        private set
    fun setChartData(value: ConversionChartData?) {
            chartData = value
            invalidateView()
        }

    init {
        inflate(R.layout.v_conversion, attach = true)
        // Redraw once the view has been measured
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so the redraw runs once, after the first layout,
                // when linearChartView has a real height. Before that its height is 0, which would
                // make verticalStep 0.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                invalidateView()
            }
        });
    }

    private fun invalidateView() {
        chartData?.let {
            // The steps are written into the LinearChartData object itself, and that object is
            // then handed to linearChartView, so the line chart reads the same spacing.
            it.chartData.horizontalStep = getSegmentWidth().toDouble()
            it.chartData.verticalStep = getPointHeight(it.chartData.minvalue, it.chartData.maxValue)
            // The labels read 0, half of maxValue and maxValue; for example, a maxValue of 200
            // gives 0, 100 and 200.
            leftAxisSign1TextView.text = 0.0.toIntNumberString()
            leftAxisSign2TextView.text = (it.chartData.maxValue * 0.5).toIntNumberString()
            leftAxisSign3TextView.text = (it.chartData.maxValue).toIntNumberString()
            linearChartView.apply {
                fillTransparencyEnabled = false
                // The chart is one step wide per header; for example, 12 headers at a 150 px step
                // give 1800 px.
                layoutParams.width = (it.chartData.horizontalStep * it.headers.size).toInt()
                chartData = it.chartData
                setBackgroundResource(R.drawable.bg_chart)
            }
            // Both rows are cleared first so repeated redraws don't stack duplicate cells.
            headerLinearLayout.removeAllViews()
            footerLinearLayout.removeAllViews()
            it.headers.forEach { addHeaderChartSegment(it) }
            it.footer.forEach { addFooterChartSegment(it) }
            conversionBodyScrollView.scrollTo(chartContainerLinearLayout.width / 2, 0)
        }
    }

    private fun addFooterChartSegment(data: Pair<String, String>) {
        val view = LayoutInflater.from(context).inflate(R.layout.v_conversion_footer, footerLinearLayout, false)
        view.footerSign1TextView.text = view.context.getString(R.string.num_of_tickets, data.first)
        view.footerSign2TextView.text = view.context.getString(R.string.num_of_visits, data.second)
        // Each footer cell is as wide as one chart step, so it sits under its segment; the width
        // of 1 is only a fallback.
        footerLinearLayout.addView(view, LinearLayout.LayoutParams(chartData?.chartData?.horizontalStep?.toInt()
                ?: 1, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun addHeaderChartSegment(data: ConversionHeader) {
        val view = LayoutInflater.from(context).inflate(R.layout.v_conversion_header, headerLinearLayout, false)
        view.sign1TextView.text = data.sign1
        view.sign2TextView.text = data.sign2
        view.sign3TextView.text = data.sign3
        headerLinearLayout.addView(view, LinearLayout.LayoutParams(chartData?.chartData?.horizontalStep?.toInt()
                ?: 1, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    // A null max counts as 1 and a null min as 0. For example, a height of 300 px with min 0 and
    // max 150 gives 2 px per unit. When max equals min a range of 1 is used.
    private fun getPointHeight(minValue: Double?, maxValue: Double?) = linearChartView.height.toDouble() / ((maxValue
            ?: 1.0) - (minValue ?: 0.0)).let { if (it == 0.0) 1.0 else it }

    private fun getSegmentWidth(): Int {
        var width = dpToPx(50)
        val size = chartData?.headers?.size ?: 0
        // Shrink segments so the whole chart fits into a texture
        if (width * size >= getMaxtTextureSize())
            // The width becomes 3686.4 divided by the header count, truncated; for example, 100
            // headers give 36 px.
            width = (3686.4 / size).toInt()
        return width
    }
}
