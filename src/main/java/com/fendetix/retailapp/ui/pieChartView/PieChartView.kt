/*
 * Draws a ring of colored stroked arcs, one per PiePart, starting at the top and running
 * clockwise, each arc following the previous one. setPieParts swaps the list and redraws, while
 * stroke width and inset are read once from XML attributes during init.
 */
package com.fendetix.retailapp.ui.pieChartView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx

class PieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private var chartPaint: Paint
    private var rect: RectF
    private var arcPadding: Float = 0f

    var pieParts: List<PiePart> = emptyList()
        private set
    fun setPieParts(value: List<PiePart>) {
            pieParts = value
            invalidate()
        }

    init {
        chartPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4).toFloat()
        }
        rect = RectF()
        setLayerType(View.LAYER_TYPE_SOFTWARE, chartPaint)
        setBackgroundResource(R.drawable.bg_circle_chart)
        // Must run after chartPaint exists, since it overwrites the 4dp stroke set above; without
        // attrs, that 4dp width and zero padding remain.
        parseViewArgs(attrs)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centered on the arc's path, so the padding must cover half the stroke or
        // the ring is clipped; the defaults, 6dp against 10dp, meet that.
        rect.set(arcPadding, 0 + arcPadding, width - arcPadding, height - arcPadding)
        var angle = 0f
        pieParts.forEach{ part ->
            chartPaint.color = ContextCompat.getColor(context, part.color)
            // Angles count from three o'clock, so -90 starts at the top; parts of 90 and 180 sweep
            // -90 to 0, then 0 to 180.
            canvas.drawArc(rect, angle + -90f, part.angle, false, chartPaint)
            angle += part.angle
        }
    }

    private fun parseViewArgs(attrs: AttributeSet? = null) {
        attrs?.let{
            val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.PieChartView,
                    0, 0)
            try {
                chartPaint.strokeWidth =
                        typedArray.getDimension(R.styleable.PieChartView_stroke_width_pie, dpToPx(10).toFloat())
                arcPadding =
                        typedArray.getDimension(R.styleable.PieChartView_pie_arc_padding, dpToPx(6).toFloat())

            } finally {
                typedArray.recycle()
            }
        }
    }
}
