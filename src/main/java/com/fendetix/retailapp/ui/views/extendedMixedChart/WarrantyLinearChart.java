/*
 * Custom RelativeLayout that draws one or more coloured line series over an inflated axis layout
 * and reveals them left to right as an animated percentage grows. Callers fill in labels and data
 * with setData, setLeftAxisLabel, setBottomAxisLabels and setVerticalAxeSigns, then call
 * startAnimation, which enables drawing and drives setCurrentPercent up to 100; clear hides the
 * lines again. onLayout derives the plotting rectangle from the positions of the bound axis views.
 * onDraw scales every value against that rectangle and against the maximum computed in setData.
 * Views are bound in onFinishInflate, so the setters expect the chart to have been inflated from
 * XML.
 */
package com.fendetix.retailapp.ui.views.extendedMixedChart;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel.ChartPoint;
import com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel.LinearChartData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WarrantyLinearChart extends RelativeLayout {

    @BindView(R.id.linear_chart_bottom_axe)
    View bottomAxe;
    @BindView(R.id.linear_chart_vertical_axe_left_label)
    TextView verticalAxeLeftLabel;
    @BindView(R.id.linear_chart_left_axe)
    View leftAxe;
    @BindView(R.id.linear_chart_left_max)
    TextView leftAxeMaxValue;
    @BindView(R.id.linear_chart_left_upper_quartile)
    TextView leftAxeUpperQuartileValue;
    @BindView(R.id.linear_chart_left_median)
    TextView leftAxeMedianValue;
    @BindView(R.id.linear_chart_left_lower_quartile)
    TextView leftAxeLowerQuartileValue;

    @BindViews({R.id.linear_chart_bottom_legend1,
                R.id.linear_chart_bottom_legend2,
                R.id.linear_chart_bottom_legend3,
                R.id.linear_chart_bottom_legend4,
                R.id.linear_chart_bottom_legend5,
                R.id.linear_chart_bottom_legend6,
                R.id.linear_chart_bottom_legend7,
                R.id.linear_chart_bottom_legend8,
                R.id.linear_chart_bottom_legend9,
                R.id.linear_chart_bottom_legend10,
                R.id.linear_chart_bottom_legend11,
                R.id.linear_chart_bottom_legend12})
    List<TextView> bottomAxeNames;

    /**
     * Series to draw, replaced wholesale by setData. onDraw reads points by index, so every series
     * must hold as many points as the longest one.
     */
    public List<LinearChartData> linearCharts = new ArrayList<>();
    /**
     * Share of the line width that is revealed, from 0 to 100. The animator sets it through
     * setCurrentPercent.
     */
    private int currentPercent = 0;
    /**
     * Starts true so nothing is drawn until startAnimation; clear sets it back to true.
     */
    private boolean cleared = true;
    /**
     * Value that maps to the full height of areaRect. setData sets it with headroom above the
     * largest point.
     */
    private float maxLinearChartY;
    private float dp2;
    /**
     * Plotting area in this view's coordinates: it runs from the right edge of the left axis,
     * starting below the axis label, down to the top of the bottom axis.
     */
    private Rect areaRect = new Rect();
    private Paint linearChartPaint;

    public WarrantyLinearChart(Context context) {
        this(context, null);
    }

    public WarrantyLinearChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both of these constructors call init so the paint exists before the first draw. The child
     * layout itself is added later, in onFinishInflate.
     */
    public WarrantyLinearChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WarrantyLinearChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children come from the chart layout added into this view. Binding is skipped in the
        // layout editor, which leaves the bound fields null there.
        inflate(getContext(), R.layout.v_warranty_linear_chart, this);
        if (!isInEditMode()) ButterKnife.bind(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The null check covers the unbound editor case. The area is recomputed only when the
        // bounds changed, so it stays as is until the next size or position change.
        if (bottomAxe != null && changed) {
            areaRect.set((int) (leftAxe.getX() + leftAxe.getWidth()),
                    (int) (leftAxe.getY() + verticalAxeLeftLabel.getHeight()),
                    getWidth(),
                    (int) (bottomAxe.getY()));
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cleared) return;
        // maxPoints is the number of gaps between values in the longest series: 4 points give 3
        // gaps and a step width of areaRect.width() / 3.
        float maxPoints = getMaxPoints() - 1;
        float heightCoeff = areaRect.height() / maxLinearChartY;
        float widthCoeff = areaRect.width() / maxPoints;
        // Each gap is split into two half-steps, so xEnd counts the half-steps to draw: with 3
        // gaps it is 3 at 50 percent and 6 at 100 percent. With no series maxPoints is -1 and the
        // loop never runs.
        float xEnd = maxPoints * 2 * (currentPercent / 100f);
        // Each half-step segment joins the midpoints of neighbouring values, smoothing the line
        for (int newX = 0; newX < xEnd; newX++) {
            // Trace for the values 10, 20, 30, 40: newX 0 uses indices 0, 0, 1 and draws from 10
            // to 15; newX 1 uses 0, 1, 1 and draws from 15 to 20; newX 5 uses 2, 3, 3 and ends at
            // 40. So the line starts on the first value and ends on the last.
            int pointIndex = newX / 2;
            // sideIndex alternates between pointIndex and the next index, while sideIndex2 is
            // always the next index. On the last step of a full draw sideIndex2 equals maxPoints,
            // the last valid index.
            int sideIndex = pointIndex + newX % 2;
            int sideIndex2 = pointIndex + 1;
            for (LinearChartData linearChart : linearCharts) {
                float spotPrice = linearChart.points.get(pointIndex).value.floatValue();
                float sidePrice = linearChart.points.get(sideIndex).value.floatValue();
                float sidePrice2 = linearChart.points.get(sideIndex2).value.floatValue();
                // The shared paint is recoloured before each segment, so every series keeps its
                // own colour.
                linearChartPaint.setColor(linearChart.color);
                float middleY = (spotPrice + sidePrice) / 2f;
                float middleY2 = (sidePrice + sidePrice2) / 2f;
                // x advances half a step per segment. y is flipped because canvas y grows
                // downward, so a value equal to maxLinearChartY lands on areaRect.top.
                canvas.drawLine(areaRect.left + newX * (widthCoeff / 2f),
                        (areaRect.bottom - middleY * heightCoeff),
                        areaRect.left + (newX + 1) * (widthCoeff / 2f),
                        (areaRect.bottom - middleY2 * heightCoeff),
                        linearChartPaint);
            }
        }
    }

    /**
     * Stores the series and computes the vertical scale. It labels each bottom legend with a month
     * abbreviation, counting forward from startDate in the given locale: a November start gives
     * Nov, Dec, Jan and so on. It does not redraw; drawing happens through startAnimation or
     * setCurrentPercent.
     */
    public void setData(Date startDate, Locale locale, List<LinearChartData> linearChartData) {
        linearCharts = linearChartData;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", locale);
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(startDate);
        for (TextView textView : bottomAxeNames) {
            textView.setText(simpleDateFormat.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }
        // The 1.23 factor leaves headroom above the highest value: with a peak of 100 the scale
        // top is 123, so the peak reaches about 81 percent of the plotting height.
        maxLinearChartY = findMaxLinearChartValue(linearCharts) * 1.23f;
    }

    public void setLeftAxisLabel(String leftAxisLabel) {
        verticalAxeLeftLabel.setText(leftAxisLabel);
    }

    /**
     * Shows one legend label per given string and hides the rest. Strings beyond the number of
     * bound labels are ignored.
     */
    public void setBottomAxisLabels(List<String> bottomAxisLabels) {
        for (int i = 0; i < bottomAxeNames.size(); i++) {
            TextView textView = bottomAxeNames.get(i);
            textView.setVisibility(i < bottomAxisLabels.size() ? VISIBLE : GONE);
            textView.setRotation(textView.getRotation() * bottomAxisLabels.size() < 12 ? 0 : 1);
            if (i < bottomAxisLabels.size()) textView.setText(bottomAxisLabels.get(i));
        }
    }

    public void setVerticalAxeSigns(String leftAxeMaxValue, String leftAxeUpperQuartileValue, String leftAxeMedianValue, String leftAxeLowerQuartileValue) {
        this.leftAxeMaxValue.setText(leftAxeMaxValue);
        this.leftAxeUpperQuartileValue.setText(leftAxeUpperQuartileValue);
        this.leftAxeMedianValue.setText(leftAxeMedianValue);
        this.leftAxeLowerQuartileValue.setText(leftAxeLowerQuartileValue);
    }

    /**
     * The animator calls this setter by its property name, so renaming it breaks startAnimation.
     * Each call schedules a redraw.
     */
    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
        invalidate();
    }

    public void startAnimation() {
        cleared = false;
        // Animates the currentPercent property to 100 over 1.5 seconds, and each step redraws
        // through setCurrentPercent.
        ObjectAnimator.ofInt(this, "currentPercent", 100).setDuration(1500).start();
    }

    /**
     * Only stops drawing. The series and labels stay, so startAnimation can show them again.
     */
    public void clear() {
        cleared = true;
        invalidate();
    }

    /**
     * Starts at 0, so a series whose values are all negative yields 0 rather than its largest
     * value.
     */
    private float findMaxValue(List<ChartPoint> data) {
        float max = 0f;
        for (ChartPoint point : data) {
            max = Math.max(max, point.value.floatValue());
        }
        return max;
    }

    private float findMaxLinearChartValue(List<LinearChartData> linearChartData) {
        float max = 0f;
        for (LinearChartData linearChart : linearChartData) {
            max = Math.max(max, findMaxValue(linearChart.points));
        }
        return max;
    }

    /**
     * Returns a float for use in the draw arithmetic, and 0 when no series are set.
     */
    private float getMaxPoints() {
        float max = 0f;
        for (LinearChartData data : linearCharts) {
            max = Math.max(max, data.points.size());
        }
        return max;
    }

    private void init() {
        // Converts one density-independent pixel to screen pixels for the stroke width.
        dp2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        linearChartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linearChartPaint.setStyle(Paint.Style.STROKE);
        linearChartPaint.setColor(getResources().getColor(R.color.category2));
        linearChartPaint.setStrokeWidth(dp2);
        // Layout containers skip onDraw by default; without this call the lines would never
        // appear.
        setWillNotDraw(false);
    }
}
