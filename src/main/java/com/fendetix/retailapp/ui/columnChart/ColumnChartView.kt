/*
 * A RelativeLayout that inflates a two-column bar chart and fills it from a ColumnChartData:
 * bottom labels, optional left and right axis labels, two column heights and two horizontal marker
 * lines. Sizes come from XML attributes read once in init and are pushed into layout params before
 * any data is shown. invalidateView turns data values into pixels by dividing the chart body's
 * height by maxHeight. Because that height is zero until layout, the chart is filled once after
 * the first global layout and again on every setChartData call.
 */
package com.fendetix.retailapp.ui.columnChart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.column.ColumnStyle
import com.fendetix.retailapp.ui.column.ColumnView
import com.fendetix.retailapp.ui.views.TypefaceTextView

class ColumnChartView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The setter is private, so outside code goes through setChartData, which redraws at once; the
     * value may be null, in which case invalidateView changes nothing.
     */
    var chartData: ColumnChartData? = null
        private set
    fun setChartData(value: ColumnChartData?) {
            chartData = value
            invalidateView()
        }

    /**
     * Pixel defaults that stay in use when no attributes are given; parseViewArgs replaces them,
     * with its own fallbacks, when attrs is present.
     */
    private var rightColumnMargin = dpToPx(8)
    private var centerColumnMargin = 0
    private var columnWidth = dpToPx(40)

    init {
        inflate(R.layout.v_column_chart, true)

        findViewById<ColumnView>(R.id.columnChartRightColumnView)
                .style = ColumnStyle(R.drawable.bg_column_blue, R.drawable.bg_column_header_blue)

        findViewById<ColumnView>(R.id.columnChartLeftColumnView)
                .style = ColumnStyle(R.drawable.bg_column_yellow, R.drawable.bg_column_header_yellow)

        // Must run before the margin and width lines below, which read the parsed values.
        parseViewArgs(attrs)

        findViewById<LinearLayout>(R.id.chartBottomAxisColumnSignLinearLayout).apply {
            (layoutParams as? RelativeLayout.LayoutParams)?.marginEnd = rightColumnMargin
            // Two columns plus the gap between them, so the bottom labels span exactly the
            // columns; with 40 px columns and an 8 px gap the row is 88 px wide.
            layoutParams.width = columnWidth * 2 + centerColumnMargin
        }
        findViewById<LinearLayout>(R.id.columnChartColumnsLinearLayout).setPadding(0, 0, rightColumnMargin, 0)

        findViewById<ColumnView>(R.id.columnChartLeftColumnView).apply {
            (layoutParams as LinearLayout.LayoutParams).rightMargin = centerColumnMargin
        }

        findViewById<TypefaceTextView>(R.id.columnChartBottomAxisSign2TextView).apply {
            (layoutParams as LinearLayout.LayoutParams).rightMargin = centerColumnMargin
        }
        // The grid is drawn at 30 percent opacity behind the columns.
        findViewById<View>(R.id.columnChartGreedView).run {
            alpha = 0.3F
        }

        // The body has no height before the first layout pass, so every scaled position would be
        // zero. The listener removes itself first so it fires only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                invalidateView()
            }
        })
    }

    /**
     * Replaces the yellow style set in init; it does not redraw the chart.
     */
    fun setLeftColumnStyle(style: ColumnStyle) {
        findViewById<ColumnView>(R.id.columnChartLeftColumnView).style = style
    }

    fun setRightColumnStyle(style: ColumnStyle) {
        findViewById<ColumnView>(R.id.columnChartRightColumnView).style = style
    }

    /**
     * Index lookups use getOrNull, so a label list shorter than three entries leaves the missing
     * labels empty instead of throwing.
     */
    fun invalidateView() {
        chartData?.let {
            findViewById<TypefaceTextView>(R.id.columnChartBottomAxisSign1TextView).text = it.bottomSignList.getOrNull(0)

            findViewById<TypefaceTextView>(R.id.columnChartBottomAxisSign2TextView).run {
                text = it.bottomSignList.getOrNull(1)
                layoutParams.width = columnWidth
            }

            findViewById<TypefaceTextView>(R.id.columnChartBottomAxisSign3TextView).run {
                text = it.bottomSignList.getOrNull(2)
                layoutParams.width = columnWidth
            }

            // left axis
            findViewById<RelativeLayout>(R.id.columnChartLeftAxisRelativeLayout).setVisible(it.leftAxisSign != null)
            // Labels go bottom, middle, top for indices 0, 1, 2; the whole axis is hidden when its
            // list is null.
            findViewById<TypefaceTextView>(R.id.leftAxisBottomSignTextView).text = it.leftAxisSign?.getOrNull(0)
            findViewById<TypefaceTextView>(R.id.leftAxisMiddleSignTextView).text = it.leftAxisSign?.getOrNull(1)
            findViewById<TypefaceTextView>(R.id.leftAxisTopSignTextView).text = it.leftAxisSign?.getOrNull(2)
            // right axis
            findViewById<RelativeLayout>(R.id.columnChartRightAxisRelativeLayout).setVisible(it.rightAxisSign != null)
            findViewById<TypefaceTextView>(R.id.rightAxisBottomSignTextView).text = it.rightAxisSign?.getOrNull(0)
            findViewById<TypefaceTextView>(R.id.rightAxisMiddleSignTextView).text = it.rightAxisSign?.getOrNull(1)
            findViewById<TypefaceTextView>(R.id.rightAxisTopSignTextView).text = it.rightAxisSign?.getOrNull(2)

            findViewById<ColumnView>(R.id.columnChartLeftColumnView).run {
                sign = it.leftColumnSign
                // Data units become pixels: with a 300 px body and maxHeight 100, one unit is 3
                // px, so a height of 40 draws a 120 px column.
                columnHeight = (getPointHeight() * it.leftColumnHeight).toInt()
                columnWidth = this@ColumnChartView.columnWidth
            }

            findViewById<ColumnView>(R.id.columnChartRightColumnView).run {
                 sign = it.rightColumnSign
                 columnHeight = (getPointHeight() * it.rightColumnHeight).toInt()
                 columnWidth = this@ColumnChartView.columnWidth
            }

            // expected amount line
            findViewById<FrameLayout>(R.id.forecastLineFrameLayout).let { forecastLineLayout ->
                forecastLineLayout.setVisible(it.blueLinePosition != null)
                (forecastLineLayout.layoutParams as FrameLayout.LayoutParams).run {
                    val bodyHeight = findViewById<FrameLayout>(R.id.columnChartBodyRelativeLayout).height
                    // topMargin counts down from the top, so the scaled position is subtracted
                    // from the body height, and half of the 24 dp line frame is taken off to
                    // centre it on the value. With a 300 px body, 3 px per unit, position 50 and
                    // 24 px for 24 dp: 300 - (150 + 12) = 138.
                    topMargin = bodyHeight - (getPointHeight() * (it.blueLinePosition ?: 0) + dpToPx(24) / 2).toInt()
                }
            }
            findViewById<TypefaceTextView>(R.id.forecastSignTextView).text = it.blueLineSign

            // white line data
            findViewById<FrameLayout>(R.id.whiteLineFrameLayout).run {
                setVisible(it.whiteLinePosition != null)

                val bodyHeight = this@ColumnChartView.findViewById<FrameLayout>(R.id.columnChartBodyRelativeLayout).height
                // Same formula as the forecast line; the result is kept so both axis arrows line
                // up with the white line.
                val whiteLineTopMargin = bodyHeight - (getPointHeight() * (it.whiteLinePosition ?: 0) + this@ColumnChartView.dpToPx(24) / 2).toInt()
                (layoutParams as FrameLayout.LayoutParams).run {
                    topMargin = whiteLineTopMargin
                }
                this@ColumnChartView.findViewById<TypefaceTextView>(R.id.whiteLineSignTextView).text = it.whiteLineSign

                this@ColumnChartView.findViewById<ImageView>(R.id.leftAxisWhiteLineArrowImageView).run {
                    (layoutParams as RelativeLayout.LayoutParams).run {
						topMargin = whiteLineTopMargin
                    }
                    // Each arrow is shown only when its flag is set, independent of the white
                    // line's visibility.
                    setVisible(it.showLeftAxisArrow)
                }
                this@ColumnChartView.findViewById<ImageView>(R.id.rightAxisWhiteLineArrowImageView).run {
                    (layoutParams as RelativeLayout.LayoutParams).run {
                        topMargin = whiteLineTopMargin
                    }
                    setVisible(it.showRightAxisArrow)
                }
            }

        }

    }

    /**
     * Pixels per data unit. When there is no data or no maxHeight, it divides by 1, so values are
     * treated as raw pixels.
     */
    private fun getPointHeight(): Float {
        return findViewById<FrameLayout>(R.id.columnChartBodyRelativeLayout).height
                .toFloat() / (chartData?.maxHeight?.toFloat() ?: 1F)
    }

	/**
	 * Attributes are read by index into the ColumnChartView styleable: 0 is the centre gap, 1 the
	 * right margin and 2 the column width.
	 */
	private fun parseViewArgs(attrs: AttributeSet? = null) {
		if (attrs == null) return
		context.theme.obtainStyledAttributes(
				attrs,
				R.styleable.ColumnChartView,
				0,
				0
		).apply {
			try {
				rightColumnMargin = getDimension(1, dpToPx(6).toFloat()).toInt()
				centerColumnMargin = getDimension(0, 0F).toInt()
				columnWidth = getDimension(2, dpToPx(40).toFloat()).toInt()
			} finally {
				// Kept in finally so the TypedArray is recycled even if a read throws.
				recycle()
			}
		}

	}

}
