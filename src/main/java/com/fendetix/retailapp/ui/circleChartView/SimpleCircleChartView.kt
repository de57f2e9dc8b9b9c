/*
 * Draws a single gradient progress arc that starts at twelve o'clock, with an optional round dot
 * at its end, and has no text blocks or background ring. Setting arc turns its percent into
 * degrees and chooses a dashed or solid stroke. Setting arc or drawEndDot requests a redraw. The
 * styled CircleChartView attributes supply the colour, padding, stroke width and end-dot flag.
 */
package com.fendetix.retailapp.ui.circleChartView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.utils.ColorUtils

class SimpleCircleChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var arcColor: Int = Color.YELLOW
    private var arcPadding: Float = 0f
    private var chartPaint: Paint
    /**
     * False by default; the dot is drawn only when this is true and the arc is solid and non-zero.
     */
    var drawEndDot: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    private var endDotPaint: Paint
    private var rect: RectF
    private var angle = 360f
    private fun dpToPx(dp: Int) = context.dpToPx(dp).toFloat()
    /**
     * Setting it converts the percent to degrees, so 25 becomes 90, and updates the dash effect
     * before redrawing.
     */
    var arc = ChartArc()
        set(value) {
            field = value
            // percent to degrees
            angle = value.angle * 3.6f
            chartPaint.pathEffect = if (value.style == ChartStyle.DASHED) DashPathEffect(
                floatArrayOf(dpToPx(1), dpToPx(1)),
                0f
            ) else null
            invalidate()
        }

    /**
     * Both paints are built before parseViewArgs, which overwrites their stroke widths.
     */
    init {
        chartPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4)
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, chartPaint)
        endDotPaint =
            Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = dpToPx(6)
                strokeCap = Paint.Cap.ROUND
            }
        rect = RectF()
        parseViewArgs(attrs)
    }

    /**
     * Children draw first and the arc goes over them; the bounds and shader are rebuilt on each
     * draw so they follow size changes.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        rect.set(
            arcPadding, 0 + arcPadding,
            width - arcPadding,
            height - arcPadding
        )
        chartPaint.shader = SweepGradient(
            rect.centerX(), rect.centerY(),
            intArrayOf(
                ColorUtils.darkenColor(arcColor),
                arcColor
            ), floatArrayOf(
                0f,
                .25f
            )
        ).apply {
            val matrix = Matrix()
            matrix.preRotate(-90f, rect.centerX(), rect.centerY())
            setLocalMatrix(matrix)
        }
        // The arc sweeps clockwise from the top by angle degrees, using the same rotated gradient
        // as CircleChartView.
        canvas.drawArc(rect, -90f, angle, false, chartPaint)
        // Needs all three conditions: a solid style, a non-zero arc and drawEndDot set.
        if (arc.style != ChartStyle.DASHED && arc.angle != 0f && drawEndDot) canvas.drawArc(
            rect,
            -90 + angle,
            0.1f,
            false,
            endDotPaint
        )
    }

    /**
     * Does nothing when attrs is null. Otherwise it reads by index from the CircleChartView
     * styleable and recycles the array in finally.
     */
    private fun parseViewArgs(attrs: AttributeSet? = null) {
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.CircleChartView, 0, 0)?.apply {
                try {
                    arcColor = getColor(0, Color.YELLOW)
                    // Assigning through the property also calls invalidate.
                    drawEndDot = getBoolean(5, false)
                    val strokeWidth = getDimension(
                        2,
                        dpToPx(4)
                    )
                    // Example: a padding of 2 px and a stroke of 10 px give 2 + 10 / 2 * 1.2 = 8
                    // px of inset.
                    arcPadding =
                        getDimension(1, 0f) + strokeWidth / 2 * 1.2f
                    chartPaint.strokeWidth = strokeWidth
                    // The dot is 1.3 times the arc stroke, so it is wider than the arc.
                    endDotPaint.strokeWidth = strokeWidth * 1.3f
                } finally {
                    recycle()
                }
            }
        }
    }
}
