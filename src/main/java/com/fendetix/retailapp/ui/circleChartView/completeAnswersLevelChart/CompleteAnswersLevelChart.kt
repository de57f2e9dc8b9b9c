/*
 * Draws a circular progress arc on top of the layout's children: a clockwise sweep-gradient stroke
 * starts at the top and runs through a sweep derived from the current ChartArc, plus an optional
 * white end dot. Construction creates the paints, then applies XML attributes for widths, padding
 * and the dot flag. setArc and drawEndDot store state and invalidate, and each dispatchDraw
 * recomputes the bounds and gradient from the current size.
 */
package com.fendetix.retailapp.ui.circleChartView.completeAnswersLevelChart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.ui.circleChartView.ChartArc

class CompleteAnswersLevelChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var chartPaint: Paint
    private lateinit var endDotPaint: Paint
    var drawEndDot = false
        set(value) {
            field = value
            invalidate()
        }
    private var arcPadding = 0f
    private var rect = RectF()
    private var angle = 360f
    var arc = ChartArc()
        private set
    fun setArc(value: ChartArc) {
            arc = value
            // Converts the arc value to sweep degrees by multiplying by 3.6, so 25 becomes 90
            // degrees and 100 a full 360-degree circle.
            angle = value.angle * 3.6f
            invalidate()
        }
    private var arcColors = intArrayOf(
        ContextCompat.getColor(context, R.color.chart_gradient_0_color),
        ContextCompat.getColor(context, R.color.chart_gradient_25_color),
        ContextCompat.getColor(context, R.color.chart_gradient_50_color),
        ContextCompat.getColor(context, R.color.chart_gradient_75_color)
    )
    private var colorsPositions = floatArrayOf(0f, 25 / 100f, 50 / 100f, 100 / 100f)


    init {
        setupPaints()
        // Must follow setupPaints: parseViewArgs writes stroke widths into the lateinit paints and
        // would throw if they had not been created yet.
        parseViewArgs(attrs)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Bounds are rebuilt each frame from the current width and height, inset on every side by
        // arcPadding so the stroke is not clipped at the edges.
        rect.set(
            arcPadding,
            (0) + arcPadding,
            (width - arcPadding),
            (height - arcPadding)
        )
        // Rotate the gradient so that it starts at the top, like the arc
        chartPaint.shader = SweepGradient(
            rect.centerX(),
            rect.centerY(),
            arcColors,
            colorsPositions
        ).apply {
            val matrix = Matrix()
            matrix.preRotate(-90f, rect.centerX(), rect.centerY())
            setLocalMatrix(matrix)
        }

        canvas.drawArc(rect, -90f, angle, false, chartPaint)
        if (drawEndDot && arc.angle != 0f)
            // A 0.1-degree stroke with a round cap renders as a dot at the arc's end angle; it is
            // skipped when the arc value is zero.
            canvas.drawArc(rect, -90 + angle, 0.1f, false, endDotPaint)
    }

    private fun setupPaints() {
        chartPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4).toFloat()
        }
        endDotPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(6).toFloat()
            strokeCap = Paint.Cap.ROUND
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, chartPaint)

    }

    @SuppressLint("Recycle")
    private fun parseViewArgs(attrs: AttributeSet? = null) {
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.CircleChartView, 0, 0).apply {
                try {
                    drawEndDot = getBoolean(R.styleable.CircleChartView_draw_end_dot, false)

                    val strokeWidth = getDimension(R.styleable.CircleChartView_arc_width, dpToPx(4).toFloat())
                    // Insets by the padding attribute plus 0.6 of the stroke width, so a 10px
                    // stroke with no padding gives a 6px inset; without attributes arcPadding
                    // stays 0.
                    arcPadding = getDimension(R.styleable.CircleChartView_arc_padding, 0f) + strokeWidth/2 * 1.2f
                    chartPaint.strokeWidth = strokeWidth
                    endDotPaint.strokeWidth = strokeWidth * 1.3f
                } finally {
                    recycle()
                }
            }
        }
    }
}
