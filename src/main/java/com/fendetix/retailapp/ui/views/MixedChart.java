/*
 * Draws a twelve-month chart inside a RelativeLayout whose axes and labels come from an inflated
 * layout: unit bars against the left scale, plus sales, previous-year sales and optional budget
 * lines against the right scale, with optional percentage signs above the bars. onFinishInflate
 * inflates and binds the child views, onLayout derives the plotting rectangle from their
 * positions, and either setData overload fills the value arrays, the month labels and the axis
 * texts. Nothing of the chart is painted until startAnimation clears the cleared flag; the
 * animator then raises currentPercent to 100 and each step repaints, so bars grow upward and lines
 * extend rightward. clear hides the plot again without dropping the data.
 */
package com.fendetix.retailapp.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.dataModel.kpi.rollingData.CurrentMonth;
import com.fendetix.retailapp.dataModel.kpi.rollingData.Rolling;
import com.fendetix.retailapp.dataModel.kpi.warranty.WarrantyRolling;
import com.fendetix.retailapp.utils.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This view shows 3 lines, signs and bar chart:
 * 3 lines:   sales current year, sales previous year, budget line
 * signs:     budget vs sales above each bar
 * bar chart: units
 */
public class MixedChart extends RelativeLayout {
    /**
     * Each series holds one value per month, index 0 being the oldest month (minus12) and index 11
     * the latest (minus01), as fillValues writes them; onDraw reads all twelve slots, so the
     * arrays must stay at length 12.
     */
    private float[] units = new float[12];
    private float[] sales = new float[12];
    private float[] prevYearSales = new float[12];
    private float[] budget = new float[12];
    /**
     * Percent values drawn as text above each bar; only the Rolling overload of setData fills it.
     */
    private float[] budgetVsSales = new float[12];

    /**
     * Animation progress from 0 to 100; onDraw scales bar heights and the number of drawn line
     * segments by it.
     */
    private int currentPercent = 0;
    /**
     * While true, onDraw paints nothing of the chart; it starts true so no chart appears before
     * startAnimation.
     */
    private boolean cleared = true;
    /**
     * Plotting rectangle in this view's coordinates, set in onLayout and used by every drawing
     * step.
     */
    private Rect areaRect = new Rect();
    private float dp2;
    /**
     * Values mapped to the top of the left (units) and right (sales and budget) scales; zero makes
     * onDraw flatten that series onto the bottom edge.
     */
    private float maxUnitY, maxSalesBudgetY;

    private Paint unitPaint, budgetPaint, salesPaint, prevYearSalesPaint, budgetVsSalesSignPaint;
    private boolean budgetEnabled;
    private boolean budgetVsSalesEnabled;
    /**
     * Kept so a new startAnimation can cancel a run still in progress.
     */
    private ObjectAnimator animator;

    /**
     * Month labels under the bars, filled left to right by setData starting from the given month.
     */
    @BindViews({R.id.mixed_chart_bottom_legend1, R.id.mixed_chart_bottom_legend2, R.id.mixed_chart_bottom_legend3,
            R.id.mixed_chart_bottom_legend4, R.id.mixed_chart_bottom_legend5, R.id.mixed_chart_bottom_legend6,
            R.id.mixed_chart_bottom_legend7, R.id.mixed_chart_bottom_legend8, R.id.mixed_chart_bottom_legend9,
            R.id.mixed_chart_bottom_legend10, R.id.mixed_chart_bottom_legend11, R.id.mixed_chart_bottom_legend12})
    List<TextView> bottomAxeNames;

    @BindView(R.id.mixed_chart_bottom_axe)
    View bottomAxe;
    @BindView(R.id.mixed_chart_vertical_axe_left_label)
    TextView verticalAxeLabel;
    @BindView(R.id.mixed_chart_left_axe)
    View leftAxe;
    @BindView(R.id.mixed_chart_left_top)
    TextView leftAxeTopValue;
    @BindView(R.id.mixed_chart_left_center)
    TextView leftAxeCenterValue;
    @BindView(R.id.mixed_chart_right_axe)
    View rightAxe;
    @BindView(R.id.mixed_chart_right_top)
    TextView rightAxeTopValue;
    @BindView(R.id.mixed_chart_right_center)
    TextView rightAxeCenterValue;

    public MixedChart(Context context) {
        this(context, null);
    }

    public MixedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MixedChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the axes and labels into this layout itself, then binds them; in the layout
        // editor binding is skipped, so the bound fields stay null there.
        inflate(getContext(), R.layout.v_mixed_chart, this);
        if (!isInEditMode())
            ButterKnife.bind(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The children must be placed first; the area then runs from the right edge of the left
        // axis to the left edge of the right axis, and from one label height below the left axis
        // top down to the bottom axis, recomputed only when bounds changed and views are bound.
        super.onLayout(changed, left, top, right, bottom);
        // calculate bounds of bar chart
        if (bottomAxe != null && changed)
            areaRect.set((int) (leftAxe.getX() + leftAxe.getWidth()), (int) (leftAxe.getY() + verticalAxeLabel.getHeight()), (int) rightAxe.getX(), (int) bottomAxe.getY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setData alone does not start painting; startAnimation must clear this flag first.
        if (cleared)
            return;

        // Twelve bars two units wide with one-unit gaps fill 35 units: bar i spans 3i to 3i+2, so
        // bar 11 ends at 35, the right edge; a 350 px area gives 20 px bars with 10 px gaps.
        float xOffset = (float) areaRect.width() / 35f;
        float percentItem = (float) currentPercent / 100f;
        // Pixels per value on each scale; a maximum of zero (all values zero or negative) gives
        // coefficient 0 and avoids dividing by zero.
        float yUnitCoefficient = (maxUnitY > 0) ? areaRect.height() / maxUnitY : 0;
        float ySalesBudgetCoefficient = (maxSalesBudgetY > 0) ? areaRect.height() / maxSalesBudgetY : 0;
        // Month k of the lines sits at x = left + k * width / 11, so the twelve points reach from
        // the left edge to the right edge.
        float salesBudgetOffset = areaRect.width() / 11f;

        // 12 bars for units
        for (int i = 0; i < 12; i++) {
            float l = areaRect.left + xOffset * 3 * i;
            float r = l + xOffset * 2;
            // Height is scaled by animation progress, so at 50% a bar reaches half its final
            // height.
            float t = areaRect.bottom - units[i] * yUnitCoefficient * percentItem;
            RectF result = new RectF(l, t, r, areaRect.bottom);
            canvas.drawRect(result, unitPaint);
            if (budgetVsSalesEnabled) { // sign of budget vs sales above the bar
                float x = result.left + (result.right - result.left) / 2;
                // Passes y 0, so the label is placed from the top of the view rather than the top
                // of the plotting area.
                drawBudgetVsSales(canvas, x, 0, budgetVsSales[i]);
            }
        }

        // lines for budget and sales current and prev year, each segment spans half a month
        for (int i = 0; i < 22 * percentItem; i++) {
            // Each month interval is split in two: for even i = 2k a segment runs from value k to
            // the midpoint of k and k+1, for odd i = 2k+1 from that midpoint to value k+1; e.g. i
            // = 3 joins (v1+v2)/2 to v2. At 100% the loop draws 22 segments and the largest index
            // read, i/2+1 at i = 21, is 11.
            if (budgetEnabled)
                canvas.drawLine(areaRect.left + salesBudgetOffset / 2 * i,
                        areaRect.bottom - (budget[i / 2] + budget[i % 2 + i / 2]) / 2 * ySalesBudgetCoefficient,
                        areaRect.left + salesBudgetOffset / 2 * (i + 1),
                        areaRect.bottom - (budget[i % 2 + i / 2] + budget[i / 2 + 1]) / 2 * ySalesBudgetCoefficient, budgetPaint);
            // Sales and previous-year lines are always drawn; only the budget line depends on
            // budgetEnabled.
            canvas.drawLine(areaRect.left + salesBudgetOffset / 2 * i,
                    areaRect.bottom - (sales[i / 2] + sales[i % 2 + i / 2]) / 2 * ySalesBudgetCoefficient,
                    areaRect.left + salesBudgetOffset / 2 * (i + 1),
                    areaRect.bottom - (sales[i % 2 + i / 2] + sales[i / 2 + 1]) / 2 * ySalesBudgetCoefficient, salesPaint);
            canvas.drawLine(areaRect.left + salesBudgetOffset / 2 * i,
                    areaRect.bottom - (prevYearSales[i / 2] + prevYearSales[i % 2 + i / 2]) / 2 * ySalesBudgetCoefficient,
                    areaRect.left + salesBudgetOffset / 2 * (i + 1),
                    areaRect.bottom - (prevYearSales[i % 2 + i / 2] + prevYearSales[i / 2 + 1]) / 2 * ySalesBudgetCoefficient, prevYearSalesPaint);
        }
    }

    private void drawBudgetVsSales(Canvas canvas, float x, float y, float value) {
        // Non-negative values get a leading plus; negative ones show the sign
        // FormatUtils.formatPercent produces.
        String currencyString = ((value >= 0) ? "+" : "") + FormatUtils.formatPercent(value);
        Rect textBounds = new Rect();
        budgetVsSalesSignPaint.getTextBounds(currencyString, 0, currencyString.length(), textBounds);
        Rect digitBounds = new Rect();
        // The height of a digit, not of the whole string, sets the baseline, so every label sits
        // at the same height whatever its characters.
        budgetVsSalesSignPaint.getTextBounds("1", 0, 1, digitBounds);

        // Centres the text on x and puts its baseline one digit height plus the padding below y.
        canvas.drawText(currencyString, x - textBounds.width() / 2, y + (digitBounds.height() + getResources().getDimensionPixelSize(R.dimen.rolling_sign_padding)), budgetVsSalesSignPaint);
    }

    /**
     * Expects rolling and its units, sales, budget and salesPreviousYear members to be non-null
     * with all twelve month values set, since fillValues unboxes each one. Does not repaint; call
     * startAnimation afterwards to show the new data.
     */
    public void setData(Date currentMonth, Locale currentLocale, Rolling rolling, boolean budgetEnabled) {
        SimpleDateFormat format = new SimpleDateFormat("MMM", currentLocale);
        Calendar calendar = Calendar.getInstance(currentLocale);
        calendar.setTime(currentMonth);

        this.budgetEnabled = budgetEnabled;

        // The first label shows currentMonth and each next one a month later, e.g. a March date
        // gives Mar, Apr, through Feb in the locale's abbreviated month names.
        for (TextView name : this.bottomAxeNames) {
            name.setText(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }

        // Fill chart with values
        fillValues(units, rolling.units.currentMonth);
        fillValues(sales, rolling.sales.currentMonth);
        fillValues(budget, rolling.budget.currentMonth);
        fillValues(prevYearSales, rolling.salesPreviousYear.currentMonth);
        fillValues(budgetVsSales, rolling.sales.budgetVsSales);

        // Signs are shown for this data; the warranty overload turns them off.
        budgetVsSalesEnabled = true;

        // Calculate relative coefficient for left and right Y axis
        maxUnitY = findMaxValue(units) * 1.23f;
        // Both scales get 23% headroom above the largest value: a largest sale of 1000 gives a
        // right axis top of 1230 and a centre label of 615. Budget counts toward the right maximum
        // only when it is drawn.
        maxSalesBudgetY = Math.max(findMaxValue(sales), (budgetEnabled) ? findMaxValue(budget) : 0) * 1.23f;

        // Axis texts show the top and middle of each scale; the bottom is zero.
        leftAxeTopValue.setText(FormatUtils.formatNumber(maxUnitY));
        leftAxeCenterValue.setText(FormatUtils.formatNumber(maxUnitY / 2));
        rightAxeTopValue.setText(FormatUtils.formatNumber(maxSalesBudgetY));
        rightAxeCenterValue.setText(FormatUtils.formatNumber(maxSalesBudgetY / 2));
    }

    /**
     * Warranty data has no previous-year line and no budget-vs-sales signs, so this overload
     * clears the line and hides the signs that an earlier call may have set.
     */
    public void setData(Date currentMonth, Locale currentLocale, WarrantyRolling rolling, boolean budgetEnabled) {
        SimpleDateFormat format = new SimpleDateFormat("MMM", currentLocale);
        Calendar calendar = Calendar.getInstance(currentLocale);
        calendar.setTime(currentMonth);

        this.budgetEnabled = budgetEnabled;

        for (TextView name : this.bottomAxeNames) {
            name.setText(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }

        // Fill chart with values
        fillValues(units, rolling.warranty);
        // Warranty counts go on the bars and the left scale; sales and budget use the right scale
        // as in the other overload.
        fillValues(sales, rolling.sales);
        fillValues(budget, rolling.budget);
        // The previous-year line is still drawn by onDraw, so zeroing it lays it flat along the
        // bottom edge.
        Arrays.fill(prevYearSales, 0f);
        budgetVsSalesEnabled = false;

        // Calculate relative coefficient for left and right Y axis
        maxUnitY = findMaxValue(units) * 1.23f;
        maxSalesBudgetY = Math.max(findMaxValue(sales), (budgetEnabled) ? findMaxValue(budget) : 0) * 1.23f;

        leftAxeTopValue.setText(FormatUtils.formatNumber(maxUnitY));
        leftAxeCenterValue.setText(FormatUtils.formatNumber(maxUnitY / 2));
        rightAxeTopValue.setText(FormatUtils.formatNumber(maxSalesBudgetY));
        rightAxeCenterValue.setText(FormatUtils.formatNumber(maxSalesBudgetY / 2));
    }

    public void setLeftAxisLabel(String label) {
        verticalAxeLabel.setText(label);
    }

    /**
     * Called by the animator from startAnimation through the property name currentPercent; each
     * call repaints.
     */
    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
        invalidate();
    }

    public void startAnimation() {
        if (animator != null) animator.cancel();
        cleared = false;
        // Animates currentPercent to 100 over 1.5 s, calling setCurrentPercent on each frame.
        animator = ObjectAnimator.ofInt(this, "currentPercent", 100);
        animator.setDuration(1500);
        animator.start();
    }

    public void clear() {
        // Leaves the data in place; only the painting stops until the next startAnimation.
        cleared = true;
        invalidate();
    }

    private float findMaxValue(float[] values) {
        // Starts at 0, so an array of only negative values yields 0 rather than its largest
        // element.
        float result = 0;
        for (float item : values) {
            result = Math.max(result, item);
        }
        return result;
    }

    private void init() {
        // Stroke width for all lines: one density-independent pixel converted to pixels.
        dp2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setStyle(Paint.Style.FILL);
        unitPaint.setColor(getResources().getColor(R.color.category4));

        budgetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        budgetPaint.setStyle(Paint.Style.STROKE);
        budgetPaint.setColor(getResources().getColor(R.color.category2));
        budgetPaint.setStrokeWidth(dp2);

        salesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        salesPaint.setStyle(Paint.Style.STROKE);
        salesPaint.setColor(getResources().getColor(R.color.category6));
        salesPaint.setStrokeWidth(dp2);

        // Copies the sales paint so the previous-year line keeps its stroke style and width with
        // its own colour.
        prevYearSalesPaint = new Paint(salesPaint);
        prevYearSalesPaint.setColor(getResources().getColor(R.color.rolling_sales_prev_year));

        budgetVsSalesSignPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        budgetVsSalesSignPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.accumulated_axis_sign_size));
        budgetVsSalesSignPaint.setColor(Color.WHITE);
        budgetVsSalesSignPaint.setTypeface(getSignTypeface());
    }

    /**
     * Each field of rollingData must be non-null, since floatValue is called on it.
     */
    private void fillValues(float[] targetArray, CurrentMonth rollingData) {
        targetArray[0] = rollingData.minus12.floatValue();
        targetArray[1] = rollingData.minus11.floatValue();
        targetArray[2] = rollingData.minus10.floatValue();
        targetArray[3] = rollingData.minus09.floatValue();
        targetArray[4] = rollingData.minus08.floatValue();
        targetArray[5] = rollingData.minus07.floatValue();
        targetArray[6] = rollingData.minus06.floatValue();
        targetArray[7] = rollingData.minus05.floatValue();
        targetArray[8] = rollingData.minus04.floatValue();
        targetArray[9] = rollingData.minus03.floatValue();
        targetArray[10] = rollingData.minus02.floatValue();
        targetArray[11] = rollingData.minus01.floatValue();
    }

    private float[] prepareBudgetVsSalesChartPositions() {
        float[] result = new float[units.length];
        float yUnitCoefficient = areaRect.height() / maxUnitY;
        float ySalesBudgetCoefficient = areaRect.height() / maxSalesBudgetY;
        for (int i = 0; i < units.length; i++) {
            result[i] = getMax(units[i] * yUnitCoefficient, sales[i] * ySalesBudgetCoefficient, budget[i] * ySalesBudgetCoefficient, prevYearSales[i] * ySalesBudgetCoefficient);
        }
        return result;
    }

    private Typeface getSignTypeface() {
        // Loads the typeface from the asset path named by a string resource; called once from
        // init.
        return Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.proximanova_light));
    }

    private float getMax(float... values) {
        float result = (values.length > 0) ? values[0] : Float.MIN_VALUE;
        for (int i = 1; i < values.length; i++)
            result = Math.max(result, values[i]);
        return result;
    }
}
