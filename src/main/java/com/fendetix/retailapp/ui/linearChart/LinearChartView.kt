/*
 * Draws one or more smooth lines from LinearChartData, each optionally filled below. Setting
 * chartData turns each line's values into raw points, which onDraw rescales to the view's measured
 * size. Each line then gets a cubic Bézier path, and its own Path object is reused on every draw.
 * A single Paint is shared by all lines, so its style, colour, shader and width are reset for the
 * fill pass and for the stroke pass.
 */
package com.fendetix.retailapp.ui.linearChart

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.ui.linearChart.data.Line
import com.fendetix.retailapp.ui.linearChart.data.LinearChartData
import com.fendetix.retailapp.utils.ColorUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class LinearChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * This is the fraction of a segment's length used to offset control points; 0 would give
         * straight segments.
         */
        private const val SMOOTHNESS = 0.3f
    }

    var chartData: LinearChartData? = null
        set(value) {
            field = value
            // Old draw data is dropped before rebuilding, so assigning null clears the chart.
            linesDrawData.clear()

            value?.also { chartData ->
                chartData.lines?.forEachIndexed { _, line ->
                    val linePoints = line.values.mapIndexed { index, value ->
                        PointF(
                            (index * chartData.horizontalStep + chartData.horizontalStep / 2).toFloat(),
                            ((value - chartData.minvalue) * chartData.verticalStep).toFloat()
                        )
                    }
                    linesDrawData.add(LineDrawData(line, linePoints))
                }
            }

            invalidate()
        }
    private var chartPaint: Paint
    private val linesDrawData = ArrayList<LineDrawData>()

    var fillTransparencyEnabled = true

    inner class LineDrawData(val line: Line, val points: List<PointF>, val path: Path = Path())

    init {
        // A view group skips onDraw unless this is cleared or a background is set.
        setWillNotDraw(false)
        chartPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@LinearChartView.dpToPx(4).toFloat()
            maskFilter = BlurMaskFilter(6f, BlurMaskFilter.Blur.INNER)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linesDrawData.forEach { drawLine(canvas, it) }
    }

    /**
     * Scales by measuredWidth, measuredHeight and the current chartData steps, so it gives
     * sensible output only after layout.
     */
    fun drawLine(canvas: Canvas, drawData: LineDrawData) {
        if (drawData.points.isEmpty()) return
        val count = drawData.points.size
        val xOffset = chartData?.horizontalStep?.toFloat() ?: 0f
        // A single point leaves a span that is not positive, so 2 is used instead; this avoids
        // dividing by zero or mirroring x.
        val dataWidth = when {
            (drawData.points.last().x - xOffset) > 0 -> (drawData.points.last().x - xOffset)
            else -> 2f
        }
        // An empty span (max equals min) also falls back to 2, so the y scaling never divides by
        // zero.
        val dataHeight = chartData?.verticalStep?.times((chartData?.maxValue ?: 0.0) - (chartData?.minvalue ?: 0.0))
            ?.takeIf { it != 0.0 } ?: 2.0
        // The slopes carry the tangent at the previous point into the next pass; starting at zero
        // gives the first segment no tangent at its start.
        var slopeX = 0f
        var slopeY = 0f
        var controlX2: Float
        var controlY2: Float

        // The path is reused across draws, so it must be cleared before new segments are added.
        drawData.path.reset()

        // With a step of 40 and three points, raw x values 20, 60 and 100 become -20, 20 and 60.
        // Since dataWidth is 60, they map to -100, 100 and 300 on a 300 px view, so the first
        // point lies left of the view. Y is flipped so that larger values draw higher.
        val points = drawData.points.map { PointF(((it.x - xOffset) * measuredWidth / dataWidth), (measuredHeight - (it.y * measuredHeight / dataHeight.toFloat()))) }

        with (drawData.path) {
            moveTo(points[0].x, points[0].y)

            // Smooth cubic segments: control points follow the direction from the previous to the next point
            var i = 1
            while (i < count) {
                val pointCur = points[i]
                val pointPrev = points[i - 1]

                val distToCur = sqrt(
                    (pointCur.x - pointPrev.x).toDouble().pow(2.0) +
                            (pointCur.y - pointPrev.y).toDouble().pow(2.0)
                ).toFloat()

                // Clamping to the midpoint keeps the first control point in the left half of the
                // segment's x range; controlX2 is likewise held in the right half.
                val controlX1 = min(
                    pointPrev.x + slopeX * distToCur,
                    (pointPrev.x + pointCur.x) / 2
                )

                val controlY1 = pointPrev.y + slopeY * distToCur

                // At the last point, the next point is the point itself, so the closing tangent
                // follows the chord from the previous point to the current one.
                val pointNext = if (i + 1 < count) points[i + 1] else pointCur

                val distToNext = sqrt(
                    (pointNext.x - pointPrev.x).toDouble().pow(2.0) + (pointNext.y - pointPrev.y).toDouble().pow(2.0)
                ).toFloat()

                // The tangent at pointCur is the unit direction from pointPrev to pointNext,
                // scaled by SMOOTHNESS, and it is reused as the outgoing slope on the next pass.
                slopeX = (pointNext.x - pointPrev.x) / distToNext * SMOOTHNESS
                slopeY = (pointNext.y - pointPrev.y) / distToNext * SMOOTHNESS

                controlX2 = max(
                    pointCur.x - slopeX * distToCur,
                    (pointPrev.x + pointCur.x) / 2
                )

                controlY2 = pointCur.y - slopeY * distToCur

                cubicTo(controlX1, controlY1, controlX2, controlY2, pointCur.x, pointCur.y)
                i++
            }

            if (drawData.line.fillMode && points.isNotEmpty()) {
                with(chartPaint) {
                    style = Paint.Style.FILL
                    if (fillTransparencyEnabled) {
                        // This keeps the line's RGB and forces alpha to 0x40, so 0xFFFF0000
                        // becomes 0x40FF0000.
                        color = (drawData.line.color and 0x00FFFFFF) or 0x40000000
                    }
                    // The gradient runs from a darkened line colour at the top to the line colour
                    // at the bottom, mirrored beyond the view's height.
                    shader = LinearGradient(0f, 0f, 0f, height.toFloat(), ColorUtils.darkenColor(drawData.line.color), drawData.line.color, Shader.TileMode.MIRROR)
                }

                // Dropping to the bottom edge under the last and first points closes the curve
                // into an area. The stroke that follows then also outlines those added edges.
                drawData.path.lineTo(points.last().x, measuredHeight.toFloat())
                drawData.path.lineTo(points.first().x, measuredHeight.toFloat())
                drawData.path.close()

                canvas.drawPath(drawData.path, chartPaint)
            }

            with(chartPaint) {
                color = drawData.line.color
                style = Paint.Style.STROKE
                // The fill pass left its style and shader on the shared paint, so both must be
                // reset before stroking.
                shader = null
                setShadowLayer(6f, 0f, 8f, 0x40000000)
                // Filled lines get a thin 1 dp outline, while plain lines are stroked at 4 dp.
                strokeWidth = this@LinearChartView.dpToPx(if (drawData.line.fillMode) 1 else 4).toFloat()

            }

            canvas.drawPath(drawData.path, chartPaint)
        }
    }
}
