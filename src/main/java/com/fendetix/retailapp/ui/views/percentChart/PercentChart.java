/*
 * Draws a ring chart: a grey background circle stroked around the view, with coloured arcs laid
 * end to end clockwise from the top, one per PiePart. The view measures itself square and keeps
 * one RectF, which it resizes on each draw and hands to every part along with a copy of its chart
 * paint. animateChart sweeps one shared progress value from 0 to 1 so all arcs and their offsets
 * grow together.
 */
package com.fendetix.retailapp.ui.views.percentChart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fendetix.retailapp.R;

import java.util.ArrayList;
import java.util.List;

public class PercentChart extends View {

    private static final long ANIMATION_TIME = 1000;

    private List<PiePart> pieParts;
    private float percentage = 0;
    /**
     * Starts at 1 so parts added without calling animateChart draw at full size; the animator
     * overwrites it with values from 0 to 1.
     */
    private float animationProgress = 1;
    /**
     * Shared by reference with every prepared PiePart, so the bounds set in onDraw are the ones
     * the parts draw into.
     */
    private RectF rect;
    private Paint bgpaint;
    private Paint paint;

    public PercentChart(Context context) {
        super(context);
        rect = new RectF();
        float defaultSize = context.getResources().getDimensionPixelSize(R.dimen.default_pie_chart_width);
        bgpaint = createBaseChartPaint(Color.LTGRAY, defaultSize);
        paint = createBaseChartPaint(Color.BLUE, defaultSize);
        // This constructor uses one stroke width for both paints, while prepare narrows the chart
        // paint by the padding.
        paint.setStrokeCap(Paint.Cap.ROUND);
        pieParts = new ArrayList<>();
    }

    public PercentChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        prepare(attrs);
    }

    public PercentChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        prepare(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the smaller offered size for both dimensions so the ring is a circle; e.g. a 300 by
        // 200 offer passes the height spec twice.
        if (MeasureSpec.getSize(widthMeasureSpec) < MeasureSpec.getSize(heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }

    }

    public void addPiePart(PiePart piePart) {
        pieParts.add(piePart);
        // The part copies the paint here, so stroke width and cap are fixed when it is added.
        piePart.prepare(rect, paint);
        invalidate();
    }

    public void addPieParts(List<PiePart> newParts) {
        pieParts.addAll(newParts);
        // Every part in the list, not only the new ones, gets a fresh paint copy and the shared
        // rect.
        for (PiePart part : pieParts) {
            part.prepare(rect, paint);
        }
        invalidate();
    }

    public void clear() {
        pieParts.clear();
        invalidate();
    }

    private void prepare(AttributeSet attrs) {
        this.pieParts = new ArrayList<>();
        this.rect = new RectF();
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.PercentChart);
        if (styledAttrs != null) {
            // Attributes are read by index within the PercentChart styleable: two colours, two
            // pixel sizes and a round-ends flag.
            int baseColor = styledAttrs.getColor(0, Color.LTGRAY);
            int chartColor = styledAttrs.getColor(1, Color.BLUE);
            float defaultSize = styledAttrs.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.default_pie_chart_width));
            float defaultPadding = styledAttrs.getDimensionPixelSize(2, getResources().getDimensionPixelSize(R.dimen.default_pie_chart_padding));
            boolean rounded = styledAttrs.getBoolean(4, false);
            bgpaint = createBaseChartPaint(baseColor, defaultSize);
            // The chart band shares the background ring's centre line but is narrower by twice the
            // padding; e.g. size 20 and padding 3 give a 14-pixel stroke.
            this.paint = createBaseChartPaint(chartColor, defaultSize - (defaultPadding * 2));
            paint.setStrokeCap(rounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            styledAttrs.recycle();
        }
    }

    private Paint createBaseChartPaint(int color, float size) {
        Paint mainBackgroundPaint = new Paint();
        mainBackgroundPaint.setColor(color);
        mainBackgroundPaint.setAntiAlias(true);
        mainBackgroundPaint.setStyle(Paint.Style.STROKE);
        mainBackgroundPaint.setStrokeWidth(size);
        return mainBackgroundPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the background stroke so the thick ring stays inside the view instead of
        // being clipped at the edges.
        float strokeBs = bgpaint.getStrokeWidth() / 2;
        float startAngle = 0;
        rect.set(0 + strokeBs, 0 + startAngle + strokeBs, getWidth() - strokeBs, getHeight() - strokeBs);
        canvas.drawArc(rect, -90, 360, false, bgpaint);
        for (PiePart part : pieParts) {
            part.onDraw(canvas, startAngle, animationProgress);
            // Each arc starts where the previous one ended; percentage is a fraction of the
            // circle, so 0.25 at progress 0.5 advances 45 degrees.
            startAngle += part.percentage * animationProgress * 360;
        }
    }

    public void animateChart() {
        final ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setDuration(ANIMATION_TIME);
        anim.setFrameDelay(100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the animated fraction and requests a redraw.
                animationProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        anim.start();
    }

}
