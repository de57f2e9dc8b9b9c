/*
 * Draws a line chart with five left-axis value labels, a legend entry per line and a header cell
 * per date. Data arrives through setChartData, and invalidateView does all the rendering.
 * invalidateView also runs once after the first layout pass, because the vertical scale depends on
 * the chart view's measured height. Segment width comes from the number of dates, capped by the
 * maximum texture size. Vertical step is pixels per value unit.
 */
package com.fendetix.retailapp.ui.ticketThirtyDaysChart

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.getMaxtTextureSize
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.toIntNumberString
import com.fendetix.retailapp.toIntPercentString
import com.fendetix.retailapp.ui.linearChart.LinearChartView
import com.fendetix.retailapp.ui.linearChart.data.Line
import com.fendetix.retailapp.ui.views.TypefaceTextView
import kotlinx.android.synthetic.main.v_ticket_thirty_days.view.*

class TicketThirtyDaysChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    var chartData:TicketThirtyDaysChartData? = null
        private set
    // Renders at once. Before the first layout the chart height is 0, so verticalStep is 0 until
    // the one-shot layout listener renders again.
    fun setChartData(value: TicketThirtyDaysChartData?) {
            chartData = value
            invalidateView()
        }

    init {
        inflate(R.layout.v_ticket_thirty_days, true)
        viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself, so it renders only once, after the first layout,
                // when heights are known.
                viewTreeObserver.removeOnGlobalLayoutListener (this)
                invalidateView()
            }

        })
    }
    private fun invalidateView() {
        // Does nothing while chartData is null.
        chartData?.let { data ->
            data.linearChartData.horizontalStep = getSegmentWidth().toDouble()
            data.linearChartData.verticalStep = getPointHeight()
            val maxValue = data.linearChartData.maxValue
            val minValue = data.linearChartData.minvalue
            // The labels sit at quartiles of the range. For example, min 0 and max 200 give 0, 50,
            // 100, 150 and 200.
            val diapason = maxValue - minValue

            leftAxisSign1TextView.text = if (data.usePercents) minValue.toIntPercentString() else minValue.toIntNumberString()
            leftAxisSign2TextView.text = if (data.usePercents) (minValue + 1 * diapason / 4).toIntPercentString() else (minValue + 1 * diapason / 4).toIntNumberString()
            leftAxisSign3TextView.text = if (data.usePercents) (minValue + 2 * diapason / 4).toIntPercentString() else (minValue + 2 * diapason / 4).toIntNumberString()
            leftAxisSign4TextView.text = if (data.usePercents) (minValue + 3 * diapason / 4).toIntPercentString() else (minValue + 3 * diapason / 4).toIntNumberString()
            leftAxisSign5TextView.text = if (data.usePercents) (minValue + diapason).toIntPercentString() else (minValue + diapason).toIntNumberString()


            // The chart is as wide as all segments together. For example, 30 dates at 150 px each
            // give 4500 px.
            ticketLinearChartView.layoutParams.width = (data.dates.size * data.linearChartData.horizontalStep).toInt()
            ticketLinearChartView.setBackgroundResource(R.drawable.bg_chart)
            ticketLinearChartView.chartData = data.linearChartData
            // Both containers are cleared so that repeated renders do not stack duplicate legend
            // and header views.
            ticketLegendLinearLayout.removeAllViews()
            ticketHeaderRelativeLayout.removeAllViews()
            for (lineData in data.linearChartData.lines)
                addLegendView(lineData)
            for (segmentData in data.dates)
                addChartSegment(segmentData)
        }
    }

    private fun addChartSegment(data:Pair<String,String>) {
        val view = LayoutInflater.from(context).inflate(R.layout.v_ticket_segment_header, ticketHeaderRelativeLayout, false)
        (view.findViewById<TypefaceTextView>(R.id.ticketSegmentDayTextView)).text = data.first
        (view.findViewById<TypefaceTextView>(R.id.ticketSegmentDayOfWeekTextView)).text = data.second
        // Each header cell is one horizontalStep wide, so the headers line up with chart segments.
        // It falls back to 1 px if chartData is null.
        ticketHeaderRelativeLayout.addView(view, LinearLayout.LayoutParams(chartData?.linearChartData?.horizontalStep?.toInt()?:1, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    private fun addLegendView(data:Line) {
        val view = LayoutInflater.from(context).inflate(R.layout.v_chart_legend, ticketLegendLinearLayout, false)
        (view.findViewById<TypefaceTextView>(R.id.legendSignTextView)).text = data.title
        val drawable = view.findViewById<ImageView>(R.id.legendMarkerImageView)
        // MULTIPLY tints the marker image with the line's color.
        drawable.setColorFilter(data.color, PorterDuff.Mode.MULTIPLY)
        ticketLegendLinearLayout.addView(view)
    }

    private fun getPointHeight():Double {
        // Missing values default to a range of 1.0. A zero range is replaced by 1.0 to avoid
        // dividing by zero. For example, a height of 400 px and a range of 200 give 2.0 px per
        // unit.
        val range = (chartData?.linearChartData?.maxValue?:1.0) - (chartData?.linearChartData?.minvalue?:0.0)
        return (ticketLinearChartView.height / (if (range != 0.0) range else 1.0)).toDouble()
    }
    private fun getSegmentWidth():Int {
        // The default segment width is 50 dp.
        var result = dpToPx(50)
        val count = chartData?.dates?.size?:0
        // narrow the segments when the whole chart would exceed the maximum texture size
        if (result * count >= getMaxtTextureSize())
            // The width is narrowed in proportion to the segment count. For example, 100 dates
            // give 3686.4/100 → 36 px per segment.
            result = (3686.4/count).toInt()
        return result
    }
}
