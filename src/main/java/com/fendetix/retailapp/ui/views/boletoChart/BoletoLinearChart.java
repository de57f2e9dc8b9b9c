/*
 * Draws one or more line series as an animated chart on a custom View, with rotated labels along
 * the bottom and five percentage labels with gridlines on the left. setData stores the data and
 * turns its min/max range into the vertical span. startAnimation makes the view drawable and
 * animates currentPercent to 100 over 1500 ms through setCurrentPercent, and each call redraws.
 * onLayout fixes the plotting rectangle beside the label strips. onDraw maps each value, shifted
 * by the minimum and a 2% margin, into that rectangle, so setData must come before startAnimation.
 */
package com.fendetix.retailapp.ui.views.boletoChart;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel.LinearChartData;

public class BoletoLinearChart extends View {

// region Members

    private float leftAxeWidth, bottomAxeHeight, padding2dp;

    private Paint linearChartPaint;
    private BoletoChartData chartData;
    /**
     * Share of the chart drawn, 0 to 100; onDraw draws that fraction of the half-segments.
     */
    private int currentPercent = 0;
    /**
     * Span in data units that maps onto the full height of areaRect.
     */
    private float maxLinearChartY;
    /**
     * While true onDraw draws nothing; only startAnimation sets it false.
     */
    private boolean cleared = true;
    private Rect areaRect = new Rect();
    private Paint signPaint;
    private ObjectAnimator animator;

    // endregion

    public BoletoLinearChart(Context context) {
        this(context, null);
    }

    public BoletoLinearChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoletoLinearChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BoletoLinearChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // Plotting area is the view minus a leftAxeWidth strip for value labels and a
            // bottomAxeHeight strip for x labels; it is only recomputed when the layout changed.
            areaRect.set((int) leftAxeWidth, 0, getWidth(), (int) (getHeight() - bottomAxeHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (cleared || chartData == null) {
            return;
        }

        // Number of intervals between points of the longest series, e.g. 12 points give 11.
        int xSignLength = getMaxPoints() - 1;

        // Pixels per data unit, e.g. area height 300 and span 102.8 give about 2.92.
        float maxAbsMaxLinearChartY = areaRect.height() / maxLinearChartY;
        float step = areaRect.width() / (float) xSignLength;

        // Added to every value so the lowest point sits 2% of minValue above the bottom edge;
        // setData adds the same amount to the span.
        float marginLeftY = (float) (chartData.minValue * 0.02f);

        drawBottomAxes(canvas, step);
        drawLeftAxes(canvas);

        // Each interval is drawn as two halves, so the loop runs 2 × intervals × percent times;
        // with 12 points at 50% it draws i = 0..10, eleven half-segments.
        for (int i = 0; i < xSignLength * 2 * (currentPercent / 100f); i++) {
            // For even i the half goes from point1 to the midpoint of point1 and point3; for odd i
            // from that midpoint to point3. E.g. i=4 uses points 2,2,3 and i=5 uses 2,3,3.
            int point1 = i / 2;
            int point2 = point1 + i % 2;
            int point3 = point1 + 1;

            for (LinearChartData chartData : chartData.linearCharts) {
                float value1 = 0, value2 = 0, value3 = 0;

                // Every series is read up to the longest series' last index, so each series needs
                // that many points.
                value1 = (float) (chartData.points.get(point1).value.floatValue() - this.chartData.minValue + marginLeftY);
                value2 = (float) (chartData.points.get(point2).value.floatValue() - this.chartData.minValue + marginLeftY);
                value3 = (float) (chartData.points.get(point3).value.floatValue() - this.chartData.minValue + marginLeftY);

                linearChartPaint.setColor(chartData.color);
                // x advances half a step per half-segment; y is measured up from the bottom of the
                // area.
                canvas.drawLine(areaRect.left + step / 2 * i, areaRect.bottom - maxAbsMaxLinearChartY * ((value1 + value2) / 2), areaRect.left + step / 2 * (i + 1), areaRect.bottom - maxAbsMaxLinearChartY * ((value2 + value3) / 2), linearChartPaint);
            }
        }

    }

    /**
     * Draws labels and gridlines at 0, 1/4, 1/2, 3/4 and the full area height; each label converts
     * its pixel offset back to data units, the inverse of the mapping in onDraw, truncated to int
     * and suffixed with "%".
     */
    private void drawLeftAxes(Canvas canvas) {

        float maxAbsMaxLinearChartY = areaRect.height() / maxLinearChartY;

        float marginLeftY = (float) (chartData.minValue * 0.02f);

        int y = (int) (areaRect.height() / 4.0f);

        for (int i = 0; i < 5; i++) {
            int currentY = i * y;

            String axesSign = String.format("%s%s", (int) (chartData.minValue - marginLeftY + currentY / maxAbsMaxLinearChartY), "%");

            Rect signBounds = new Rect();
            signPaint.getTextBounds(axesSign, 0, axesSign.length(), signBounds);

            // Middle labels are lowered by half their height to centre on their line and the top
            // label by its full height to stay inside the view; the bottom label sits on its line.
            canvas.drawText(axesSign, 0, areaRect.bottom - currentY + (i > 0 ? (signBounds.height() / (i == 4 ? 1 : 2)) : 0), signPaint);
            linearChartPaint.setColor(getResources().getColor(R.color.main_menu_selected_item_bg_color));
            canvas.drawLine(leftAxeWidth, areaRect.bottom - currentY, getWidth(), areaRect.bottom - currentY, linearChartPaint);
        }
    }

    private void drawBottomAxes(Canvas canvas, float step) {
        // Only every second label is drawn, picked so the last one is always shown: 12 labels
        // (last index 11) draw 1,3,…,11; 11 labels draw 0,2,…,10.
        boolean invertOrientation = (chartData.xSigns.size() - 1) % 2 != 0;

        for (int i = chartData.xSigns.size() - 1; i >= 0; i--) {
            boolean xSignOddOrientation = i % 2 != 0;

            if ((invertOrientation && xSignOddOrientation) || (!invertOrientation && !xSignOddOrientation)) {
                String xSign = chartData.xSigns.get(i);

                Rect signBounds = new Rect();
                signPaint.getTextBounds(xSign, 0, xSign.length(), signBounds);

                float x = areaRect.left + (i * step);
                // Text rotated -90° around (x, y) runs upward from that point, so y is pushed down
                // by the text width to end the label 2 × padding2dp below the area.
                float y = areaRect.bottom + signBounds.width() + 2 * padding2dp;

                // Rotating back by the same angle about the same point restores the canvas for the
                // next label.
                canvas.rotate(-90, x, y);
                canvas.drawText(xSign, x, y, signPaint);
                canvas.rotate(90, x, y);
            }
        }
    }

    // region API

    public void setData(BoletoChartData chartData) {
        this.chartData = chartData;
        // Span plus 2% of each bound, matching onDraw's margin; e.g. max 120, min 20 give 100 +
        // 2.4 + 0.4 = 102.8, leaving headroom above the maximum.
        maxLinearChartY = (float) (chartData.maxValue - chartData.minValue + (chartData.maxValue * 0.02) + (chartData.minValue * 0.02));
    }

    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
        invalidate();
    }

    public void startAnimation() {
        // Cancels a running animation first so two animators don't both set currentPercent.
        if (animator != null) animator.cancel();
        cleared = false;
        animator = ObjectAnimator.ofInt(this, "currentPercent", 100).setDuration(1500);
        animator.start();
    }

    /**
     * Hides the chart until startAnimation is called again.
     */
    public void clear() {
        cleared = true;
        invalidate();
    }

    // endregion

    // region Private routines

    private int getMaxPoints() {
        int points = 0;
        for (LinearChartData data : chartData.linearCharts) {
            points = Math.max(points, data.points.size());
        }
        return points;
    }

    private void init() {
        // padding2dp is 1 dp; it serves as the line stroke width and the gap below x labels.
        leftAxeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        bottomAxeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());
        padding2dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        linearChartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linearChartPaint.setStyle(Paint.Style.STROKE);
        linearChartPaint.setColor(getResources().getColor(R.color.category2));
        linearChartPaint.setStrokeWidth(padding2dp);
        setWillNotDraw(false);
        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.accumulated_axis_sign_size));
        signPaint.setColor(Color.WHITE);
        signPaint.setTypeface(getSignTypeface());
    }

    private Typeface getSignTypeface() {
        // Loads the font from an asset whose path comes from a string resource; init calls it once
        // per view.
        return Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.proximanova_light));
    }
    // endregion
}
