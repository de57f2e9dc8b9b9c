/*
 * Draws a daily sales bar chart on a canvas, one column per item, each with a current-sales bar
 * and a prior-year bar, a weekday label underneath and a dd-MM date near the top. A caller sets
 * the items and reference date with setData, picks the weekday language with setAppLocale, then
 * calls startAnimation, which moves currentPercent from 0 to 1 and redraws so the bars grow
 * upward. The left axis labels and both bar heights share one vertical scale from
 * getHeightInMoney.
 */
package com.fendetix.retailapp.ui.views.pwCharts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.utils.FormatUtils;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RollingWeeklySalesChart extends View {


    private static final long ANIMATION_TIME = DateUtils.SECOND_IN_MILLIS;
    /**
     * Share of the view width reserved for the left axis; a 1000 px view gives a 120 px axis and
     * leaves 880 px for the columns.
     */
    private static final float AXIS_WIDTH_IN_PERCENT = 0.12f;

    private Paint axisLinePaint;
    private Paint budgetLinePaint;
    private Paint axisSignPaint;
    private Paint budgetSignPaint;
    private Paint salesPriorYearPaint;
    private Paint salesPaint;
    private Paint barSignPaint;
    private Paint datePaint;

    /**
     * Animation progress from 0 to 1 that scales every bar height; value labels are drawn only
     * when it is exactly 1.
     */
    private float currentPercent = 0.0F;

    /**
     * One entry per column, drawn left to right; it must be non-empty when drawn, since the scale
     * takes its maximum and the column width divides by its count.
     */
    private List<RollingWeeklySalesChartItem> items = new ArrayList<>();
    private Date date;
    private float marginSmall;
    private float marginLarge;
    /**
     * Room below the bar baseline for the weekday labels, 14dp in pixels.
     */
    private float bottomPadding = 0.0F;
    private Locale locale;

    public RollingWeeklySalesChart(Context context) {
        this(context, null);
    }

    public RollingWeeklySalesChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingWeeklySalesChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RollingWeeklySalesChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float axisWidth = getWidth() * AXIS_WIDTH_IN_PERCENT;
        float itemWidth = getItemAreaWidth(axisWidth);

        drawLeftAxis(canvas, axisWidth);
        // The first column is seven days before date and each later column adds one day; if date
        // is a Wednesday, seven items run from the Wednesday a week earlier to the Tuesday before
        // date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        for (int i = 0; i < items.size(); i++) {
            if (i != 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            drawDayData(canvas, items.get(i), i, calendar.get(Calendar.DAY_OF_WEEK), axisWidth, itemWidth);
            CharSequence charSequence = DateFormat.format("dd-MM", calendar.getTime());
            drawDate(canvas, i, axisWidth, itemWidth, charSequence.toString());
        }
    }

    /**
     * Keeps the list by reference and does not redraw; startAnimation or another invalidate shows
     * the new data.
     */
    public void setData(List<RollingWeeklySalesChartItem> items, Date date) {
        this.items = items;
        this.date = date;
    }

    public void setAppLocale(Locale appLocale) {
        locale = appLocale;
    }

    /**
     * Each animation frame stores the new progress and invalidates, so onDraw repaints the bars at
     * the growing height.
     */
    public void startAnimation() {
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(ANIMATION_TIME);
        // setFrameDelay is static, so this frame interval applies to every ValueAnimator in the
        // process.
        ValueAnimator.setFrameDelay(100L);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentPercent = (Float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        anim.start();
    }

    /**
     * Reads margins and builds the paints once; the copied paints inherit anti-aliasing, style,
     * text size and typeface and change only color or size.
     */
    private void initView() {
        marginSmall = getResources().getDimensionPixelSize(R.dimen.accumulated_chart_margin_small);
        marginLarge = getResources().getDimensionPixelSize(R.dimen.accumulated_chart_margin_large);
        bottomPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());

        axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint.setColor(getResources().getColor(R.color.black_alpha_20));
        axisLinePaint.setStyle(Paint.Style.FILL);
        axisLinePaint.setStrokeWidth(2.0F);

        budgetLinePaint = new Paint(axisLinePaint);
        budgetLinePaint.setStrokeWidth(2.0F);
        budgetLinePaint.setColor(getResources().getColor(R.color.accumulated_budget_color));

        salesPriorYearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        salesPriorYearPaint.setStyle(Paint.Style.FILL);
        salesPriorYearPaint.setColor(getResources().getColor(R.color.chart_green_light));

        salesPaint = new Paint(salesPriorYearPaint);
        salesPaint.setColor(getResources().getColor(R.color.blue));

        axisSignPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisSignPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.accumulated_axis_sign_size));
        axisSignPaint.setColor(Color.WHITE);
        axisSignPaint.setTypeface(getSignTypeface());

        budgetSignPaint = new Paint(axisSignPaint);
        budgetSignPaint.setColor(getResources().getColor(R.color.accumulated_budget_color));

        // Only the bar labels get pw_chart_sign_size; axisSignPaint keeps the first size.
        barSignPaint = new Paint(axisSignPaint);
        barSignPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.pw_chart_sign_size));

        barSignPaint.setColor(Color.WHITE);

        datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        datePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.accumulated_axis_sign_size));
        datePaint.setColor(Color.WHITE);
        datePaint.setTypeface(getSignTypeface());
    }

    /**
     * Draws the axis line and three labels: 0 at the baseline, half the scale at mid-height and
     * the full scale at the top. A largest value of 300 gives 0, 200 and 400.
     */
    private void drawLeftAxis(Canvas canvas, float axisWidth) {
        float maxMoney = getHeightInMoney();

        canvas.drawLine(axisWidth, 0.0F, axisWidth, getHeight(), axisLinePaint);

        float center = axisWidth / 2.0F;
        drawAxisSign(canvas, "0", center, getHeight() - bottomPadding);
        drawAxisSign(canvas, FormatUtils.formatNumber(maxMoney / 2.0F), center, (getHeight() - bottomPadding) / 2.0F);
        drawAxisSign(canvas, FormatUtils.formatNumber(maxMoney), center, 0.0F);
    }

    /**
     * Centers the text on x and picks the baseline from y, which is one of the three values
     * drawLeftAxis passes. At the bar baseline it is lifted by marginSmall, at 0 it moves down to
     * the text height plus 4 px so it stays inside the view, and otherwise the text is centered on
     * y.
     */
    private void drawAxisSign(Canvas canvas, String str, float x, float y) {
        Rect rect = new Rect();
        axisSignPaint.getTextBounds(str, 0, str.length(), rect);
        if (y == getHeight() - bottomPadding) {
            y -= marginSmall;
        } else if (y == 0.0F) {
            y = rect.height() + 4;
        } else {
            y += rect.height() / 2;
        }
        canvas.drawText(str, x - rect.width() / 2, y, axisSignPaint);
    }

    /**
     * The column's left edge is the axis width plus index times itemWidth; the weekday label is
     * centered in the column at the bottom, below the baseline at height minus bottomPadding.
     */
    private void drawDayData(Canvas canvas, RollingWeeklySalesChartItem item, int index, int dayOfWeek,
                             float axisWidth, float itemWidth) {
        float x = axisWidth + index * itemWidth;
        String signOfDay = getDayOfWeekShortSign(dayOfWeek);

        Rect rect = new Rect();
        barSignPaint.getTextBounds(signOfDay, 0, signOfDay.length(), rect);
        canvas.drawText(signOfDay, x + itemWidth / 2.0F - rect.width() / 2, getHeight() - rect.height() / 2, barSignPaint);

        drawPwSalesPriorYear(canvas, item.previousYearValue, x, getHeight() - bottomPadding, itemWidth);
        drawPwSales(canvas, item.value, x, getHeight() - bottomPadding, itemWidth);
    }

    /**
     * The bar is 45% of the column wide, centered on its first quarter. Height is value over the
     * scale, times baseline y, times currentPercent: y 400 px, scale 400 and value 300 give 300 px
     * when done and 150 px halfway. When fully grown, the label sits marginLarge inside the bar
     * top; if it does not fit, it moves to a fixed height above the baseline.
     */
    private void drawPwSales(Canvas canvas, BigDecimal value, float x, float y, float itemWidth) {
        float width = 0.45F * itemWidth;
        float height = value.floatValue() / getHeightInMoney() * y * currentPercent;
        float centerX = x + itemWidth / 4.0F;
        float left = centerX - width / 2.0F;
        float top = y - height;
        float right = centerX - width / 2.0F + width;
        float bottom = y;

        canvas.drawRect(left, top, right, bottom, salesPaint);

        if (currentPercent == 1.0F) {
            String valueStr = FormatUtils.formatIntNumber(value.doubleValue());

            Rect rect = new Rect();
            Rect currencyRect = new Rect();
            barSignPaint.getTextBounds(valueStr, 0, valueStr.length(), rect);

            if (top + marginLarge + (rect.height() + currencyRect.height() + marginSmall) > bottom) {
                y = bottom - marginLarge - marginSmall - currencyRect.height();
            } else {
                y = top + marginLarge + rect.height();
            }
            canvas.drawText(valueStr, centerX - width / 2.0F + width / 2.0F - rect.width() / 2, y, barSignPaint);
        }
    }

    /**
     * Works like drawPwSales but is centered on the column's third quarter, so the two 45% bars
     * sit side by side; on a short bar the label goes marginLarge above the baseline.
     */
    private void drawPwSalesPriorYear(Canvas canvas, BigDecimal value, float x, float y, float itemWidth) {
        float width = 0.45F * itemWidth;
        float height = value.floatValue() / getHeightInMoney() * y * currentPercent;
        float centerX = x + itemWidth / 4.0F * 3.0F;
        float left = centerX - width / 2.0F;
        float top = y - height;
        float right = centerX - width / 2.0F + width;
        float bottom = y;

        canvas.drawRect(left, top, right, bottom, salesPriorYearPaint);

        if (currentPercent == 1.0F) {
            String valueStr = FormatUtils.formatIntNumber(value.doubleValue());
            Rect rect = new Rect();
            barSignPaint.getTextBounds(valueStr, 0, valueStr.length(), rect);

            if (top + marginLarge + rect.height() > bottom) {
                y = bottom - marginLarge;
            } else {
                y = top + marginLarge + rect.height();
            }
            canvas.drawText(valueStr, centerX - width / 2.0F + width / 2.0F - rect.width() / 2, y, barSignPaint);
        }
    }

    private void drawDate(Canvas canvas, int index, float axisWidth, float itemWidth, String value) {
        float y = getHeight() * 0.07F;
        float x = axisWidth + index * itemWidth;
        Rect rect = new Rect();
        datePaint.getTextBounds(value, 0, value.length(), rect);

        canvas.drawText(value, x + itemWidth / 2.0F - rect.width() / 2, y, datePaint);
    }

    /**
     * Gives the scale for the full bar height: the largest current or prior-year value times 4/3,
     * so the tallest bar reaches three quarters of the height, e.g. 300 gives 400. A maximum
     * within 0.01 of zero returns 100 so nothing divides by zero. Collections.max throws on an
     * empty list.
     */
    private float getHeightInMoney() {
        List<Float> allSales = new ArrayList<>();
        for (RollingWeeklySalesChartItem item : items) {
            allSales.add(item.value.floatValue());
            allSales.add(item.previousYearValue.floatValue());
        }

        float maxMoney = Collections.max(allSales);
        if (Math.abs(maxMoney) < 0.01f) {
            return 100;
        }
        return maxMoney / 3.0F * 4.0F;
    }

    private float getItemAreaWidth(float axisWidth) {
        return (getWidth() - axisWidth) / items.size();
    }

    /**
     * getShortWeekdays is indexed by the Calendar day constants, Sunday 1 to Saturday 7; an index
     * past the array end falls back to 0.
     */
    private String getDayOfWeekShortSign(int dayOfWeek) {
        DateFormatSymbols dfs = new DateFormatSymbols(locale);
        String[] weekdays = dfs.getShortWeekdays();
        return weekdays[dayOfWeek >= weekdays.length ? 0 : dayOfWeek];
    }

    /**
     * Loads a new Typeface from the asset path named by a string resource on each call.
     */
    private Typeface getSignTypeface() {
        return Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.proximanova_light));
    }

}
