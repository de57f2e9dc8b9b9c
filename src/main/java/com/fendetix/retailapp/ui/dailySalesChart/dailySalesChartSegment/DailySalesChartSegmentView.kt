/*
 * Shows one day of the daily sales chart as a yellow left column and a blue right column, with day
 * and weekday labels. The init block inflates the layout and styles both columns once. After that,
 * each assignment to chartData pushes its labels, signs and scaled column heights into the child
 * views.
 */
package com.fendetix.retailapp.ui.dailySalesChart.dailySalesChartSegment

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.ui.column.ColumnStyle
import kotlinx.android.synthetic.main.v_daily_sales_segment.view.*

class DailySalesChartSegmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    var chartData: DailySalesChartSegmentData? = null
        set(value) {
            field = value
            // Every assignment refreshes the children, but assigning null changes nothing, so the
            // previous contents stay on screen.
            invalidateView()
        }

    init {
        inflate(R.layout.v_daily_sales_segment, true)

        dailySalesSegmentLeftColumnView.style = ColumnStyle(R.drawable.bg_column_yellow, R.drawable.bg_column_header_yellow)
        dailySalesSegmentLeftColumnView.alwaysShowTopSign = true

        dailySalesSegmentRightColumnView.style = ColumnStyle(R.drawable.bg_column_blue, R.drawable.bg_column_header_blue)
        dailySalesSegmentRightColumnView.alwaysShowTopSign = true
    }

    private fun invalidateView() {
        chartData?.also { chartData ->
            dailySalesSegmentDayTextView.text = chartData.day
            dailySalesSegmentDayOfWeekTextView.text = chartData.dayOfWeek

            // Each height is scaled and then truncated: a height of 37 with pointHeight 1.5 gives
            // 55.5, which is shown as 55.
            dailySalesSegmentLeftColumnView.columnHeight = (chartData.leftColumnHeight * chartData.pointHeight).toInt()
            dailySalesSegmentLeftColumnView.sign = chartData.leftColumnSign
            dailySalesSegmentRightColumnView.columnHeight = (chartData.rightColumnHeight * chartData.pointHeight).toInt()
            dailySalesSegmentRightColumnView.sign = chartData.rightColumnSign
        }
    }
}
