/*
 * Shows one coverage chart segment: it inflates its layout, styles the column blue and redraws
 * labels, background and column each time chartData is assigned. The chartData setter stores the
 * value and then calls invalidateView. Assigning null leaves the previous content on screen.
 */
package com.fendetix.retailapp.ui.coverageChart.coverageChartSegment

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.fendetix.retailapp.R
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.ui.column.ColumnStyle
import kotlinx.android.synthetic.main.v_coverage_segment.view.*

class CoverageChartSegmentView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.v_coverage_segment, true)
        coverageSegmentColumnView.style = ColumnStyle(R.drawable.bg_column_blue, R.drawable.bg_column_header_blue)
        coverageSegmentColumnView.alwaysShowTopSign = true
    }

    private fun invalidateView() {
        with(chartData) {
            if (this != null) {
                coverageSegmentDayTextView.text = daySign
                // Picks the plural form of the day word by the day count, so 1 and 5 can read
                // differently.
                coverageSegmentDayOfWeekTextView.text = context.resources.getQuantityText(R.plurals.coverage_days, this.day)
                // With the default backgroundDrawableId of 0, this removes the container
                // background.
                coverageSegmentColumnContainerLinearLayout.setBackgroundResource(backgroundDrawableId)
                // The pixel height is the value times the scale: columnHeight 12 with pointHeight
                // 2.5 gives 30, and toInt truncates any fraction.
                coverageSegmentColumnView.columnHeight = (columnHeight * pointHeight).toInt()
                // The label shows the unscaled value, so it stays readable whatever scale is
                // applied.
                coverageSegmentColumnView.sign = this.columnHeight.toString()
            }
        }
    }

    // Every assignment, including assigning the same object again, triggers a full redraw.
    var chartData: CoverageChartSegmentData? = null
        set(value) {
            field = value
            invalidateView()
        }
}
