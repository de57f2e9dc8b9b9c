/*
 * Draws a daily sales chart from DailySalesChartData. setChartData stores the data and rebuilds
 * the view: it fills the axis labels and adds one segment view per entry to a linear layout.
 * Column scale and segment width come from measured view sizes. A redraw before the first layout
 * would therefore compute them from zero sizes, and the one-shot layout listener corrects that.
 */
package com.fendetix.retailapp.ui.dailySalesChart

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.ui.dailySalesChart.dailySalesChartSegment.DailySalesChartSegmentData
import com.fendetix.retailapp.ui.dailySalesChart.dailySalesChartSegment.DailySalesChartSegmentView
import kotlinx.android.synthetic.main.v_daily_sales.view.*

class DailySalesChartView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    var chartData: DailySalesChartData? = null
        private set
    fun setChartData(value: DailySalesChartData?) {
            chartData = value
            invalidateView()
        }

    init {
        inflate(R.layout.v_daily_sales, true)
        // Redraw once after the first layout pass, when the view sizes are known
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                invalidateView()
            }
        })
    }

    private fun addChartSegment(dailySalesChartData: DailySalesChartSegmentData, pointHeight: Float, position: Int) {
        with(DailySalesChartSegmentView(context)) {
            // Writes the scale into the caller's data object, so the segment view reads it when
            // chartData is assigned on the next line.
            dailySalesChartData.pointHeight = pointHeight
            chartData = dailySalesChartData
            // Alternates backgrounds by index: 0, 2, 4 get the base drawable and 1, 3 get the
            // light one.
            setBackgroundResource(if (position % 2 == 0) R.drawable.bg_daily_sales_segment else R.drawable.bg_daily_sales_segment_light)
            this@DailySalesChartView.dailySalesChartDataLinearLayout.addView(this)
            // layoutParams is read only after addView, because the parent supplies it there. A
            // body width of 800 px gives 200 px per segment.
            val params = layoutParams
            params.width = this@DailySalesChartView.dailySalesChartBodyRelativeLayout.width / 4
        }
    }

    private fun invalidateView() {
        with(chartData) {
            if (this != null) {
                // getOrNull yields null for missing entries, so short lists clear the extra labels
                // instead of throwing.
                dailySalesChartBottomAxisSign1TextView.text = bottomSignList.getOrNull(0)
                dailySalesChartBottomAxisSign2TextView.text = bottomSignList.getOrNull(1)
                leftAxisBottomSignTextView.text = leftAxisSign.getOrNull(0)
                leftAxisMiddleSignTextView.text = leftAxisSign.getOrNull(1)
                leftAxisTopSignTextView.text = leftAxisSign.getOrNull(2)
                // Old segments are cleared first, so repeated redraws do not stack duplicate
                // columns.
                dailySalesChartDataLinearLayout.removeAllViews()
                val pointHeight = getPointHeight()

                segments.forEachIndexed { i: Int, dailySalesChartUiModel: DailySalesChartSegmentData ->
                    addChartSegment(dailySalesChartUiModel, pointHeight, i)
                }
            }
        }
    }

    private fun getPointHeight(): Float {
        // Reserves 26 dp of the layout height. With a height of 500 px, 26 dp at 3x density is 78
        // px, and 422 px remains. A maxHeight of 100 then gives 4.22 px per unit.
        val columnHeight = dailySalesChartDataLinearLayout.height - dpToPx(26)
        // Without chart data, the divisor falls back to 1.
        val maxPoint = chartData?.maxHeight?.toFloat() ?: 1f
        return columnHeight / maxPoint
    }
}
