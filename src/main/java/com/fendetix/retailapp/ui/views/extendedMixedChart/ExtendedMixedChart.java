/*
 * Combines up to 12 monthly bars with one or more line series over the same 12 slots, inside an
 * inflated layout that supplies axis views, labels and month names. onFinishInflate inflates
 * v_mixed_chart and binds its views; onLayout derives the plotting rectangle from the axis views'
 * positions. setData fills the month names from startDate, scales both axes with 23% headroom and
 * writes their top and middle labels. startAnimation animates currentPercent to 100 over 1500 ms,
 * so bars grow and lines extend. Bars use maxUnitY and lines maxLinearChartY; the setMax… and
 * axis-value setters replace what setData computed.
 */
package com.fendetix.retailapp.ui.views.extendedMixedChart;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel.MixedChartData;
import com.fendetix.retailapp.utils.FormatUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExtendedMixedChart extends RelativeLayout {

// region Members

    @BindView(R.id.mixed_chart_vertical_axe_left_label)
    TextView verticalAxeLeftLabel;
    @BindView(R.id.mixed_chart_vertical_axe_right_label)
    TextView verticalAxeRightLabel;

    @BindView(R.id.mixed_chart_left_axe)
    View leftAxe;
    @BindView(R.id.mixed_chart_right_axe)
    View rightAxe;
    @BindView(R.id.mixed_chart_bottom_axe)
    View bottomAxe;

    @BindView(R.id.mixed_chart_left_top)
    TextView leftAxeTopValue;
    @BindView(R.id.mixed_chart_left_center)
    TextView leftAxeCenterValue;
    @BindView(R.id.mixed_chart_right_top)
    TextView rightAxeTopValue;
    @BindView(R.id.mixed_chart_right_center)
    TextView rightAxeCenterValue;

    /**
     * Twelve month labels that setData fills in order, one month apart.
     */
    @BindViews({R.id.mixed_chart_bottom_legend1,
            R.id.mixed_chart_bottom_legend2,
            R.id.mixed_chart_bottom_legend3,
            R.id.mixed_chart_bottom_legend4,
            R.id.mixed_chart_bottom_legend5,
            R.id.mixed_chart_bottom_legend6,
            R.id.mixed_chart_bottom_legend7,
            R.id.mixed_chart_bottom_legend8,
            R.id.mixed_chart_bottom_legend9,
            R.id.mixed_chart_bottom_legend10,
            R.id.mixed_chart_bottom_legend11,
            R.id.mixed_chart_bottom_legend12})
    List<TextView> bottomAxeNames;

    private Paint unitPaint;
    private Paint linearChartPaint;
    private Paint signPaint;

    private MixedChartData chartData;
    /**
     * Top of the bar scale in data units, mapped to the full height of areaRect.
     */
    private float maxUnitY;
    /**
     * Top of the line scale in data units, mapped to the full height of areaRect.
     */
    private float maxLinearChartY;
    private int currentPercent = 0;
    private boolean cleared = true;
    private Rect areaRect = new Rect();
    private float dp2;

    // endregion

    public ExtendedMixedChart(Context context) {
        this(context, null);
    }

    public ExtendedMixedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedMixedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExtendedMixedChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are inflated here, before binding, so the bound fields exist; in the layout
        // editor binding is skipped and they stay null.
        inflate(getContext(), R.layout.v_mixed_chart, this);

        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // bottomAxe is null when binding was skipped, and then no plotting area is computed.
        if (bottomAxe != null) {
            if (changed) {
                // Area runs from the left axis's right edge to the right axis, and from below the
                // left axis label down to the bottom axis.
                areaRect.set(
                        (int) (leftAxe.getX() + leftAxe.getWidth()),
                        (int) (leftAxe.getY() + verticalAxeLeftLabel.getHeight()),
                        (int) (rightAxe.getX()),
                        (int) (bottomAxe.getY()));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // chartData is not checked here, so setData must come before startAnimation.
        if (cleared) {
            return;
        }

        // One bar unit: 12 bars two units wide with one-unit gaps take 12 × 3 − 1 = 35 units, so
        // bar 11 spans units 33 to 35 and ends at the right edge.
        float maxAbsUnit = areaRect.width() / 35.0f;

        float percent = currentPercent / 100f;

        // A zero or negative scale gives a zero factor, so everything sits on the bottom edge
        // instead of dividing by zero.
        float maxAbsMaxUnitY = (maxUnitY > 0) ? areaRect.height() / maxUnitY : 0;
        float maxAbsMaxLinearChartY = (maxLinearChartY > 0) ? areaRect.height() / maxLinearChartY : 0;
        // Twelve line points over 11 intervals span the full width.
        float step = areaRect.width() / 11.0f;

        for (int i = 0; i < 12; i++) {
            if (i < chartData.units.size()) {
                ChartPoint unit = chartData.units.get(i);

                float currentX = 3.0f * maxAbsUnit * i;

                // Bar height is scaled by percent so all bars grow together during the animation.
                RectF unitRect = new RectF(
                        areaRect.left + currentX,
                        areaRect.bottom - maxAbsMaxUnitY * unit.value.floatValue() * percent,
                        areaRect.left + currentX + 2.0f * maxAbsUnit,
                        areaRect.bottom);

                canvas.drawRect(unitRect, unitPaint);
                // The bar's label is centred over the bar at the top of the view.
                drawUnitSign(canvas, unitRect.left + (unitRect.right - unitRect.left) / 2.0f, 0, unit.signs);
            }
        }

        // Same half-segment scheme as BoletoLinearChart over a fixed 11 intervals: 22 halves, e.g.
        // at 50% i runs 0..10.
        for (int i = 0; i < 22 * (currentPercent / 100f); i++) {
            int point1 = i / 2;
            int point2 = point1 + i % 2;
            int point3 = point1 + 1;

            for (LinearChartData data : chartData.linearCharts) {
                float value1 = 0, value2 = 0, value3 = 0;

                // Points past a series' end count as 0, so a shorter series drops to the bottom
                // edge instead of failing.
                value1 = point1 < data.points.size() ? data.points.get(point1).value.floatValue() : 0;
                value2 = point2 < data.points.size() ? data.points.get(point2).value.floatValue() : 0;
                value3 = point3 < data.points.size() ? data.points.get(point3).value.floatValue() : 0;

                linearChartPaint.setColor(data.color);

                canvas.drawLine(areaRect.left + step / 2.0f * i,
                        areaRect.bottom - maxAbsMaxLinearChartY * ((value1 + value2) / 2.0f),
                        areaRect.left + step / 2.0f * (i + 1),
                        areaRect.bottom - maxAbsMaxLinearChartY * ((value2 + value3) / 2.0f),
                        linearChartPaint);
            }
        }
    }

    private void drawUnitSign(Canvas canvas, float x1, float y1, String sign) {

        if (!TextUtils.isEmpty(sign)) {
            Rect bounds = new Rect();
            Rect digitBounds = new Rect();

            signPaint.getTextBounds("1", 0, 1, digitBounds);
            signPaint.getTextBounds(sign, 0, sign.length(), bounds);

            // Baseline is one digit height plus padding below y1, so the text top sits about the
            // padding below it; x is shifted left by half the text width to centre it.
            canvas.drawText(sign, x1 - bounds.width() / 2, y1 + digitBounds.height() + getResources().getDimensionPixelSize(R.dimen.rolling_sign_padding), signPaint);
        }
    }

    // region API

    public void setData(Date startDate, Locale locale, String currencyCode, MixedChartData chartData) {
        this.chartData = chartData;

        // "MMM" gives the abbreviated month name in the given locale; the calendar advances one
        // month per label, giving 12 consecutive months.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", locale);
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTime(startDate);

        for (TextView axe : bottomAxeNames) {
            axe.setText(sdf.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }

        // 23% headroom above the largest value, e.g. a maximum of 100 puts the top label at 123
        // and the centre label at 61.5.
        maxUnitY = findMaxValue(chartData.units) * 1.23f;
        maxLinearChartY = findMaxLinearChartValue(chartData.linearCharts) * 1.23f;

        // The right axis shows money in the given currency and the left axis plain numbers.
        rightAxeTopValue.setText(FormatUtils.getFormattedMoney(maxLinearChartY, currencyCode));
        rightAxeCenterValue.setText(FormatUtils.getFormattedMoney(maxLinearChartY / 2.0f, currencyCode));
        leftAxeTopValue.setText(FormatUtils.formatNumber(maxUnitY));
        leftAxeCenterValue.setText(FormatUtils.formatNumber(maxUnitY / 2.0f));
    }

    public void setLeftAxisLabel(String leftAxeLabel) {
        verticalAxeLeftLabel.setText(leftAxeLabel);
    }

    public void setRightAxisLabel(String rightAxeLabel) {
        verticalAxeRightLabel.setText(rightAxeLabel);
    }

    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
        invalidate();
    }

    public void startAnimation() {
        cleared = false;
        ObjectAnimator.ofInt(this, "currentPercent", 100).setDuration(1500).start();
    }

    public void clear() {
        cleared = true;
        invalidate();
    }

    // endregion

    // region Private routines

    private float findMaxValue(List<ChartPoint> units) {
        // Starts at 0, so an empty list or all-negative values give 0, which onDraw treats as a
        // zero scale.
        float max = 0;
        for (ChartPoint point : units) {
            max = Math.max(max, point.value.floatValue());
        }
        return max;
    }

    private float findMaxLinearChartValue(List<LinearChartData> charts) {
        float max = 0;
        for (LinearChartData data : charts) {
            max = Math.max(max, findMaxValue(data.points));
        }

        return max;
    }

    private void init() {
        // dp2 is 1 dp and is used as the line stroke width.
        dp2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setStyle(Paint.Style.FILL);
        unitPaint.setColor(getResources().getColor(R.color.category4));

        linearChartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linearChartPaint.setStyle(Paint.Style.STROKE);
        linearChartPaint.setColor(getResources().getColor(R.color.category2));
        linearChartPaint.setStrokeWidth(dp2);

        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.accumulated_axis_sign_size));
        signPaint.setColor(Color.WHITE);
        signPaint.setTypeface(getSignTypeface());

        // As a ViewGroup this layout skips onDraw by default; this turns drawing on.
        setWillNotDraw(false);
    }

    private Typeface getSignTypeface() {
        return Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.proximanova_light));
    }

    /**
     * Changes only the label text; the bar scale used by onDraw stays as it was.
     */
    public void setLeftAxisValues(CharSequence maxValue, CharSequence middleValue) {
        leftAxeCenterValue.setText(middleValue);
        leftAxeTopValue.setText(maxValue);
    }

    public void setRightAxisValues(CharSequence maxValue, CharSequence middleValue) {
        rightAxeCenterValue.setText(middleValue);
        rightAxeTopValue.setText(maxValue);
    }

    /**
     * The double goes through BigDecimal and then back to float.
     */
    public void setMaxUnitValue(double value) {
        setMaxUnitValue(BigDecimal.valueOf(value));
    }

    /**
     * Replaces the bar scale set by setData and redraws; the axis labels are not changed.
     */
    public void setMaxUnitValue(BigDecimal value) {
        maxUnitY = value.floatValue();
        invalidate();
    }

    public void setMaxLinearChartValue(double value) {
        setMaxLinearChartValue(BigDecimal.valueOf(value));
    }

    /**
     * Replaces the line scale set by setData and redraws; the axis labels are not changed.
     */
    public void setMaxLinearChartValue(BigDecimal value) {
        maxLinearChartY = value.floatValue();
        invalidate();
    }
    // endregion
}
