/*
 * Lays out two line charts, units scaled on the left axis and sales on the right, with a row of
 * header views, one per column. setChartData hands the data to invalidateView, which writes both
 * charts' step sizes, axis labels, widths and headers. invalidateView also runs once after the
 * first layout pass, because the vertical scale needs the container's measured height. Each column
 * is segmentWidth pixels wide, and both charts are as wide as the header count times that width.
 */
package com.fendetix.retailapp.ui.rollingSalesChart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.ui.views.TypefaceTextView
import kotlinx.android.synthetic.main.v_rolling_sales.view.*

class RollingSalesChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    var chartData: RollingSalesChartData? = null
        private set
    fun setChartData(value: RollingSalesChartData?) {
            chartData = value
            invalidateView()
        }
    // Column width in pixels, 42dp after init; it is read on each invalidateView, so a new value
    // only shows after the next setChartData call.
    var segmentWidth: Int = 0

    init {
        inflate(R.layout.v_rolling_sales, true)
        viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it fire only for the first layout; later size
                // changes do not rescale the charts.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                invalidateView()
            }
        })
        segmentWidth = dpToPx(42)
    }

    private fun invalidateView() {
        // Does nothing while no data is set, including on the first-layout call.
        chartData?.let { chartData ->
            chartData.salesChartData.horizontalStep = segmentWidth.toDouble()
            chartData.unitsChartData.horizontalStep = segmentWidth.toDouble()

            // This gives pixels per unit. For example, a 234px container minus 34px for 34dp is
            // 200px, and a range of 0..100 gives 2.0. When max equals min a range of 1 is
            // used.
            chartData.salesChartData.verticalStep = getPointHeight(chartData.salesChartData.minvalue, chartData.salesChartData.maxValue)
            chartData.unitsChartData.verticalStep = getPointHeight(chartData.unitsChartData.minvalue, chartData.unitsChartData.maxValue)

            // Units labels start at 0 whatever the minimum is; a max of 80 gives 0, 40 and 80.
            leftAxisSign1TextView.text = 0.0.toIntNumberString()
            leftAxisSign2TextView.text = (chartData.unitsChartData.maxValue * 0.5).toIntNumberString()
            leftAxisSign3TextView.text = chartData.unitsChartData.maxValue.toIntNumberString()

            // Sales labels span min to max; a min of 100 and a max of 300 give 100, 200 and 300.
            val salesRange: Double = chartData.salesChartData.maxValue - chartData.salesChartData.minvalue
            rightAxisSign1TextView.text = chartData.salesChartData.minvalue.toIntNumberString()
            rightAxisSign2TextView.text = (chartData.salesChartData.minvalue + 0.5 * salesRange).toIntNumberString()
            rightAxisSign3TextView.text = (chartData.salesChartData.minvalue + salesRange).toIntNumberString()

            // Both charts share this width, one step per header; 12 headers with a 126px step give
            // 1512px.
            val chartWith = (chartData.headers.size * chartData.salesChartData.horizontalStep).toInt()

            unitsLinearChartView.layoutParams.width = chartWith
            unitsLinearChartView.chartData = chartData.unitsChartData
            unitsLinearChartView.setBackgroundResource(R.drawable.bg_chart)

            salesLinearChartView.layoutParams.width = chartWith
            salesLinearChartView.chartData = chartData.salesChartData
            salesLinearChartView.setBackgroundColor(Color.TRANSPARENT)

            // Old headers are cleared so repeated calls do not append duplicates.
            headerLinearLayout.removeAllViews()
            chartData.headers.forEach {
                addChartSegment(it)
            }
            unitsLinearChartContainerFrameLayout
        }
    }

    private fun addChartSegment(data: Pair<String, String>) {
        val layout = LayoutInflater.from(context).inflate(R.layout.v_rolling_segment_header, headerLinearLayout, false)
        layout.findViewById<TypefaceTextView>(R.id.rollingSegmentMonthTextView).text = data.first
        layout.findViewById<TypefaceTextView>(R.id.rollingSegmentPercentOfWeekTextView).text = data.second

        // Each header is one chart column wide so headers line up with segments; the 1px fallback
        // applies only when no data is set.
        headerLinearLayout.addView(layout, LinearLayout.LayoutParams(chartData?.salesChartData?.horizontalStep?.toInt() ?: 1, LinearLayout.LayoutParams.MATCH_PARENT))
    }


    private fun getPointHeight(minValue: Double?, maxValue: Double?): Double =
            (chartContainerLinearLayout.height.toDouble() - dpToPx(34).toDouble()) / ((maxValue ?: 1.0) - (minValue ?: 0.0)).let { if (it == 0.0) 1.0 else it }

    private fun calculateSegmentWidth(): Int {
        val segmentCount = chartData?.headers?.size ?: 0
        val mediumSegmentTicketWidth = (ticketBodyRelativeLayout.width.toDouble() / 6.0f)

        val segmentWidth = if (((ticketBodyRelativeLayout.width.toDouble()) / 6.0f) > this.segmentWidth) mediumSegmentTicketWidth else this.segmentWidth.toDouble()

        return (if (segmentWidth * segmentCount.toDouble() >= 4000) (3600.0 / segmentCount.toDouble()).toInt() else segmentWidth).toInt()
    }
}
