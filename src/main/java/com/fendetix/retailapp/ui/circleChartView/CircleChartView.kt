/*
 * Draws a circular progress arc around two optional text blocks, one above a divider and one
 * below. Init inflates v_circle_chart, and the styled attributes then set colours, stroke width,
 * padding, text sizes and the background. setArc turns the arc's percent value into degrees and
 * picks a dashed or solid stroke. dispatchDraw paints the children first, then an optional dashed
 * full ring, then the gradient arc clockwise from twelve o'clock, and for solid non-zero arcs a
 * round dot at its end. The two sign setters share one divider, which shows only when both signs
 * are set.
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
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.common.Sign
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.utils.ColorUtils

import kotlinx.android.synthetic.main.v_circle_chart.view.*

class CircleChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // When true, dispatchDraw draws a full dashed ring with dashedBackgroundPaint before the
    // progress arc.
    private var withDashedBackground: Boolean = false
    private var arcColor: Int = Color.YELLOW
    // Inset of the arc's bounding rectangle from every edge; parseViewArgs makes it the padding
    // attribute plus 0.6 of the stroke width.
    private var arcPadding: Float = 0f
    private var chartPaint: Paint
    private var dashedBackgroundPaint: Paint
    private var endDotPaint: Paint
    private var rect: RectF
    // Sweep in degrees passed to drawArc; setArc sets it to the arc's percent times 3.6, so 50
    // becomes 180.
    private var angle = 360f
    private var arc = ChartArc()
    // Both signs are kept so that each setter can check whether the other one is present before
    // showing the divider.
    private var topSign: Sign? = null
    private var bottomSign: Sign? = null
    private fun dpToPx(dp: Int) = context.dpToPx(dp).toFloat()

    // Inflation comes first because parseViewArgs writes to the inflated text views, and the
    // paints must exist before it because it overwrites their stroke widths.
    init {
        inflate(R.layout.v_circle_chart, true)
        chartPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4)
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, chartPaint)
        dashedBackgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(4)
            // Dashes and gaps are each 1 dp long.
            pathEffect = DashPathEffect(
                floatArrayOf(dpToPx(1), dpToPx(1)),
                0f
            )
            color = Color.YELLOW
        }
        endDotPaint =
            Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = dpToPx(6)
                // A round cap on the 0.1-degree arc drawn in dispatchDraw makes the stroke look
                // like a dot about as wide as the stroke.
                strokeCap = Paint.Cap.ROUND
            }
        rect = RectF()
        parseViewArgs(attrs)
    }

    fun getTopSign() = topSign

    // Each text view is hidden when its part of the sign is null, and the whole top block is
    // hidden when the sign is null. The divider is re-evaluated here and in setBottomSign, so the
    // two setters can be called in either order.
    fun setTopSign(sign: Sign?) {
        topSign = sign
        circleChartTopValueTextView.text = sign?.value
        circleChartTopTitleTextView.text = sign?.title
        circleChartTopValuesLinearLayout.setVisible(sign != null)
        circleChartTopValueTextView.setVisible(sign?.value != null)
        circleChartTopTitleTextView.setVisible(sign?.title != null)
        circleChartSignDividerView.setVisible(sign != null && bottomSign != null)
    }

    fun getBottomSign() = bottomSign

    // Mirrors setTopSign for the lower block, with the same divider check against topSign.
    fun setBottomSign(sign: Sign?) {
        bottomSign = sign
        circleChartBottomValueTextView.text = sign?.value
        circleChartBottomTitleTextView.text = sign?.title
        circleChartBottomValuesLinearLayout.setVisible(sign != null)
        circleChartBottomValueTextView.setVisible(sign?.value != null)
        circleChartBottomTitleTextView.setVisible(sign?.title != null)
        circleChartSignDividerView.setVisible(sign != null && topSign != null)
    }

    // Only the sweep and the dash effect change here; the bounds and the gradient are rebuilt on
    // the draw that invalidate requests.
    fun setArc(arc: ChartArc) {
        this.arc = arc
        // percent to degrees
        angle = arc.angle * 3.6f
        // Dashed arcs use the same 1 dp on, 1 dp off pattern as the background ring.
        chartPaint.pathEffect = if (arc.style == ChartStyle.DASHED) DashPathEffect(
            floatArrayOf(dpToPx(1), dpToPx(1)),
            0f
        ) else null
        invalidate()
    }

    fun getArc() = arc

    fun getWithDashedBackground() = withDashedBackground

    fun setWithDashedBackground(withDashedBackground: Boolean) {
        this.withDashedBackground = withDashedBackground
        invalidate()
    }

    // Calling super first draws the child views, so the arcs are painted on top of them.
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Bounds are recomputed on every draw from the current size, inset on all sides; for
        // example, 100 px wide with a padding of 5 gives left 5 and right 95.
        rect.set(
            arcPadding, 0 + arcPadding,
            width - arcPadding,
            height - arcPadding
        )
        // The gradient goes from a darkened arcColor at the start to full arcColor at a quarter
        // turn, and stays at arcColor past that point.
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
            // A sweep gradient starts at three o'clock; rotating it by -90 degrees about the
            // centre moves its start to twelve o'clock, where the arcs begin.
            matrix.preRotate(-90f, rect.centerX(), rect.centerY())
            setLocalMatrix(matrix)
        }
        if (withDashedBackground) {
            // A start of -90 is twelve o'clock, and this ring always spans the full circle,
            // whatever the arc value.
            canvas.drawArc(rect, -90f, 360f, false, dashedBackgroundPaint)
        }
        // A positive sweep runs clockwise from the top; 50 percent, or 180 degrees, ends at six
        // o'clock.
        canvas.drawArc(rect, -90f, angle, false, chartPaint)
        // The end dot is a 0.1-degree arc at the end of the sweep. It is skipped for dashed arcs
        // and for a zero arc.
        if (arc.style != ChartStyle.DASHED && arc.angle != 0f) canvas.drawArc(
            rect,
            -90 + angle,
            0.1f,
            false,
            endDotPaint
        )
    }

    // Does nothing when attrs is null, which keeps the defaults from init. Values are read by
    // index from R.styleable.CircleChartView, and the array is recycled in finally even if a read
    // throws.
    private fun parseViewArgs(attrs: AttributeSet? = null) {
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.CircleChartView, 0, 0)?.apply {
                try {
                    arcColor = getColor(0, Color.YELLOW)
                    arcPadding =
                        getDimension(1, 0f)
                    val strokeWidth = getDimension(
                        2,
                        dpToPx(4)
                    )
                    // Example: a padding of 0 and a stroke of 10 px give 0 + 10 / 2 * 1.2 = 6 px
                    // of inset.
                    arcPadding =
                        getDimension(1, 0f) + strokeWidth / 2 * 1.2f
                    chartPaint.strokeWidth = strokeWidth
                    dashedBackgroundPaint.strokeWidth = strokeWidth
                    // The dot is 1.3 times the arc stroke, so it stands out past both edges of the
                    // arc.
                    endDotPaint.strokeWidth = strokeWidth * 1.3f
                    // The bottom value text uses this size and the top value text uses 1.2 times
                    // it; with the 12 dp default that is 12 dp and 14.4 dp.
                    val topValueTextSize = getDimension(
                        6,
                        dpToPx(12)
                    )
                    circleChartBottomValueTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        topValueTextSize
                    )
                    circleChartTopValueTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        topValueTextSize * 1.2f
                    )
                    // Both titles share this size, which is 6 dp by default.
                    val bottomValueTextSize = getDimension(
                        7,
                        dpToPx(6)
                    )
                    circleChartBottomTitleTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        bottomValueTextSize
                    )
                    circleChartTopTitleTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        bottomValueTextSize
                    )
                    // The top title and value share one colour and the bottom pair share another;
                    // each falls back to a fixed default.
                    val topTextColor =
                        getColor(
                            8,
                            Color.parseColor("#fdd326")
                        )
                    circleChartTopTitleTextView.setTextColor(topTextColor)
                    circleChartTopValueTextView.setTextColor(topTextColor)
                    val bottomTextColor =
                        getColor(
                            3,
                            Color.parseColor("#129fe6")
                        )
                    circleChartBottomTitleTextView.setTextColor(bottomTextColor)
                    circleChartBottomValueTextView.setTextColor(bottomTextColor)
                    // Falls back to bg_circle_chart when index 4 gives no drawable.
                    background = getDrawable(4)
                        ?: ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_circle_chart
                        )
                } finally {
                    recycle()
                }
            }
        }
    }
}
