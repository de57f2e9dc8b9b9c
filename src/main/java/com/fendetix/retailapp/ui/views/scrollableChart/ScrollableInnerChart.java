/*
 * Draws a wide area chart of two series from ScrollableChartData, one item per section across 24
 * equal sections, with bottomChartValue filled as the receipts area and topChartValue as the
 * visits area behind it. setData stores the data and scale and requests layout, and onMeasure
 * makes the view 24 section widths wide so a parent can scroll it. startAnimation clears the
 * cleared flag and invalidates; clear sets the flag again to hide the chart. onDraw rebuilds both
 * paths on every pass, joining neighbouring items with pointPerLine straight steps, then marks
 * each item with a ringed dot.
 */
package com.fendetix.retailapp.ui.views.scrollableChart;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fendetix.retailapp.R;

import java.util.List;

public class ScrollableInnerChart extends View {

    /**
     * Number of sections the width is split into; it also caps how many chart items are drawn,
     * since items past index 23 get no segment or dot.
     */
    protected static final int LENGTH = 24;
    /**
     * Starts true, so nothing is drawn until startAnimation runs, even after setData.
     */
    private boolean cleared = true;
    private Path receiptsPath = new Path();
    private Path visitsPath = new Path();
    private Paint receiptsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint visitsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint receiptsDotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint visitsDotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint moneyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint percentTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint percentSymbolTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes set in init from display density; dp62 is the margin kept above the chart area
     * (see getAreaHeight) and is returned by getOffset.
     */
    private float dp9, dp62;
    private boolean visits;
    private Rect bounds = new Rect();
    private Rect bounds2 = new Rect();
    /**
     * onDraw sets this to 100 before use. With pointPerLine 4, a full 24-item chart needs only 92
     * steps, so the data, not this value, bounds the step loop.
     */
    private int currentProgress;
    /**
     * Value mapped to the top of the chart area; onDraw draws nothing while it is 0, which also
     * keeps it out of the divisions.
     */
    private float maxValue;
    /**
     * Number of straight sub-steps between two neighbouring items, used as a divisor. It is set to
     * 4 in setData, the only place chartData is set, so it is never 0 once onDraw gets past the
     * null check.
     */
    private int pointPerLine;

    private ScrollableChartData chartData;

    public ScrollableInnerChart(Context context) {
        this(context, null);
    }

    public ScrollableInnerChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableInnerChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScrollableInnerChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size from the height spec whatever its mode; the width is fixed at 24 widths
        // of the scrollable_section_width dimension.
        final int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = (int) (getResources().getDimension(R.dimen.scrollable_section_width) * LENGTH);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null) {
            return;
        }

        currentProgress = 100;
        List<ScrollableChartItem> chartItems = chartData.chartItems;

        // cleared hides the chart after clear(), and an empty list would make the get(0) calls
        // below fail.
        if (cleared || maxValue == 0 || chartItems.size() <= 0) {
            return;
        }

        receiptsPath.reset();
        visitsPath.reset();
        // Both areas start on the baseline at the centre of the first section and rise to the
        // first item's value; y grows downward, hence the negative dy. getWidth()/LENGTH is
        // integer division, so centres fall on whole pixels.
        receiptsPath.moveTo(getWidth() / LENGTH / 2, getHeight());
        receiptsPath.rLineTo(0, -getAreaHeight() / maxValue * chartItems.get(0).bottomChartValue);
        visitsPath.moveTo(getWidth() / LENGTH / 2, getHeight());
        visitsPath.rLineTo(0, -getAreaHeight() / maxValue * chartItems.get(0).topChartValue);

        // Width of one sub-step: a section width split into pointPerLine pieces. E.g. a 2400px
        // view has 100px sections and 25px steps.
        final float pointDx = getWidth() / (float) LENGTH / pointPerLine;
        int i = 0;

        // Each pair of neighbouring items gets pointPerLine steps, so n items (at most 24) give
        // pointPerLine*(n-1) steps, and i/pointPerLine picks the segment's left item. With 24
        // items and 4 steps per segment that is 92 steps, and i ends at 92.
        for (i = 0; i < Math.min(currentProgress, pointPerLine * (Math.min(LENGTH, chartItems.size()) - 1)); ++i) {
            // Per-step change is the drop between the two items, scaled to pixels and split evenly
            // over the sub-steps, which gives a straight line. Receipts divide by pointPerLine
            // when drawing; visits divide here. E.g. values 50 then 30, area height 400, maxValue
            // 100: an 80px drop, 20px down per step.
            final float itemDy = (chartItems.get(i / pointPerLine).bottomChartValue - chartItems.get(i / pointPerLine + 1).bottomChartValue) * getAreaHeight() / maxValue;
            final float visitDy = (chartItems.get(i / pointPerLine).topChartValue - chartItems.get(i / pointPerLine + 1).topChartValue) * getAreaHeight() / maxValue / (float) pointPerLine;
            receiptsPath.rLineTo(pointDx, itemDy / pointPerLine);
            visitsPath.rLineTo(pointDx, visitDy);
        }

        // Drops to the baseline under the last point reached and closes, so each path is a filled
        // area under its line.
        receiptsPath.lineTo(getWidth() / LENGTH / 2 + i * pointDx, getHeight());
        visitsPath.lineTo(getWidth() / LENGTH / 2 + i * pointDx, getHeight());

        receiptsPath.close();
        visitsPath.close();


        // Visits are painted first so the receipts area lies over them.
        if (visits) {
            canvas.drawPath(visitsPath, visitsPaint);
        }

        canvas.drawPath(receiptsPath, receiptsPaint);

        // One dot per item reached, i/pointPerLine+1, e.g. 92/4+1 = 24. Each dot is a 10dp round
        // point in the line colour with a 6dp coloured point on top, leaving a ring around the
        // data point.
        for (int index = 0; index < i / pointPerLine + 1; index++) {
            canvas.drawPoint(getWidth() / LENGTH / 2 + (getWidth() / LENGTH) * index,
                    getHeight() - getAreaHeight() / maxValue * chartItems.get(index).bottomChartValue,
                    eraser);
            canvas.drawPoint(getWidth() / LENGTH / 2 + (getWidth() / LENGTH) * index,
                    getHeight() - getAreaHeight() / maxValue * chartItems.get(index).bottomChartValue,
                    receiptsDotsPaint);
            if (visits) {
                canvas.drawPoint(getWidth() / LENGTH / 2 + (getWidth() / LENGTH) * index,
                        getHeight() - getAreaHeight() / maxValue * chartItems.get(index).topChartValue,
                        eraser);
                canvas.drawPoint(getWidth() / LENGTH / 2 + (getWidth() / LENGTH) * index,
                        getHeight() - getAreaHeight() / maxValue * chartItems.get(index).topChartValue,
                        visitsDotsPaint);
            }
        }

    }

    /**
     * Returns the same dp62 margin that getAreaHeight keeps when visits is on.
     */
    public float getOffset() {
        return dp62;
    }

    /**
     * Drawable height is the full height minus dp62 when visits is on, or minus a third of it
     * otherwise. A value v sits at getHeight() - getAreaHeight()/maxValue*v, so maxValue lands
     * that far below the top.
     */
    private float getAreaHeight() {
        return getHeight() - dp62 / (visits ? 1 : 3);
    }

    /**
     * Must follow setData to show anything; invalidate triggers onDraw with cleared now false.
     */
    public void startAnimation() {
        cleared = false;
        invalidate();

        ObjectAnimator animator = ObjectAnimator.ofInt(this, "currentProgress", 100);
        animator.setDuration(1500);
        animator.start();
    }

    /**
     * Always turns visits on and sets four sub-steps per segment; maxValue becomes the value drawn
     * at the top of the area. cleared is not changed here.
     */
    public void setData(ScrollableChartData chartData, int maxValue) {
        this.chartData = chartData;
        visits = true;
        this.maxValue = maxValue;
        pointPerLine = 4;
        requestLayout();
    }

    public void clear() {
        cleared = true;
        invalidate();
    }

    /**
     * Left edge in pixels of section 12 (zero-based), i.e. 12 whole section widths from the start.
     */
    public int get12Position() {
        return (getWidth() / LENGTH) * 12;
    }

    /**
     * Called from the constructors that reach super. It sets colours, dot stroke widths, text
     * sizes and the pixel margins from display density.
     */
    private void init() {
        receiptsPaint.setColor(getResources().getColor(R.color.category2));
        receiptsPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        visitsPaint.setColor(getResources().getColor(R.color.category4));
        visitsPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        linePaint.setColor(getResources().getColor(R.color.scrollable_line));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));

        eraser.setColor(getResources().getColor(R.color.scrollable_line));
        // Round caps make drawPoint render a circle as wide as the stroke.
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));

        receiptsDotsPaint.setColor(getResources().getColor(R.color.category2));
        receiptsDotsPaint.setStrokeCap(Paint.Cap.ROUND);
        receiptsDotsPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getResources().getDisplayMetrics()));

        visitsDotsPaint.setColor(getResources().getColor(R.color.category4));
        visitsDotsPaint.setStrokeCap(Paint.Cap.ROUND);
        visitsDotsPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getResources().getDisplayMetrics()));

        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.scrolling_text_size));
        timeTextPaint.setColor(Color.WHITE);
        timeTextPaint.setTypeface(getTextTypeface());

        moneyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        moneyTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.scrolling_text_size_money));
        moneyTextPaint.setColor(Color.WHITE);
        moneyTextPaint.setTypeface(getTextTypeface());

        percentTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.scrolling_text_size_percent));
        percentTextPaint.setColor(Color.WHITE);
        percentTextPaint.setTypeface(getTextTypeface());

        percentSymbolTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentSymbolTextPaint.setTextSize(percentTextPaint.getTextSize() * 0.75f);
        percentSymbolTextPaint.setColor(Color.WHITE);
        percentSymbolTextPaint.setTypeface(getTextTypeface());

        dp9 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        dp62 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
    }

    /**
     * Builds a new Typeface on every call from the asset path named by a string resource; init
     * calls it four times.
     */
    private Typeface getTextTypeface() {
        return Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.proximanova_light));
    }

    /**
     * Converts a 24-hour value to a 12-hour label: 13 gives "1:00pm", 12 gives "12:00pm", and
     * anything below 12, 0 included, keeps its number with "am".
     */
    private String getHourSign(int hour) {
        if (hour > 12) {
            return hour - 12 + ":00pm";
        } else if (hour == 12) {
            return hour + ":00pm";
        } else {
            return hour + ":00am";
        }
    }

}
