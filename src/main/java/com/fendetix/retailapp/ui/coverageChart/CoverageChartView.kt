/*
 * Shows a bar chart of coverage segments in a linear layout, with the summed column heights as a
 * plural label under the bottom axis. setChartData and the first global layout both rebuild every
 * segment view. Each segment receives a shared pixels-per-unit height and an alternating
 * background before it is added.
 */
package com.fendetix.retailapp.ui.coverageChart

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.ui.coverageChart.coverageChartSegment.CoverageChartSegmentData
import com.fendetix.retailapp.ui.coverageChart.coverageChartSegment.CoverageChartSegmentView
import kotlinx.android.synthetic.main.v_coverage_chart.view.*

class CoverageChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    var chartData: CoverageChartData? = null
        private set
    fun setChartData(value: CoverageChartData?) {
            chartData = value
            invalidateView()
        }

    init {
        inflate(R.layout.v_coverage_chart, attach = true)
        // Redraw once the view has been measured
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                invalidateView()
            }
        });
    }

    private fun invalidateView() {
        chartData?.let { data ->
            val totalOrders = data.segments.sumBy { it.columnHeight }
            coverageChartBottomAxisSignTextView.text = resources.getQuantityString(R.plurals.items, totalOrders, totalOrders)
            coverageChartDataLinearLayout.removeAllViews()
            val pointHeight = getPointHeight()
            data.segments.forEachIndexed { i, item -> addChartSegment(item, pointHeight, i) }
        }
    }

    private fun addChartSegment(coverageChartSegmentData: CoverageChartSegmentData, pointHeight: Float, position: Int) {
        coverageChartSegmentData.backgroundDrawableId =
                if (position % 2 == 0)
                    R.drawable.bg_daily_sales_segment
                else
                    R.drawable.bg_daily_sales_segment_light
        // The data object is changed in place before the segment view receives it.
        coverageChartSegmentData.pointHeight = pointHeight
        val view = CoverageChartSegmentView(context).apply {
            chartData = coverageChartSegmentData
        }
        // Each segment gets a seventh of this view's width, so seven segments fill it and any more
        // need more than the full width.
        coverageChartDataLinearLayout.addView(view, LinearLayout.LayoutParams(width / 7, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    // Units map to pixels over the layout height minus 52 dp; for example, 452 px less 52 px
    // leaves 400 px, and a maxHeight of 100 gives 4 px per unit. Without chart data the divisor is
    // 1.
    private fun getPointHeight() = (coverageChartDataLinearLayout.height - dpToPx(52)).toFloat() / (chartData?.maxHeight?.toFloat()
            ?: 1F)


}
