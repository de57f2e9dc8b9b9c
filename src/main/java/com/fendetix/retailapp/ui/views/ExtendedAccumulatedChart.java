/*
 * Draws a two-half sales chart. The left half compares weekly sales with the prior year against a
 * left money axis, and the right half compares monthly sales with the prior year against a right
 * axis, with optional budget and forecast markers. Callers fill the fields through the setters,
 * which only store values and do not redraw. They then call startAnimation, which drives
 * currentPercent from 0 to 1 and invalidates each frame, while onDraw rebuilds every shape from
 * the fields on each pass. Each axis top is four thirds of the largest value it carries, so the
 * tallest item reaches three quarters of the view height.
 */
package com.fendetix.retailapp.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ExtendedAccumulatedChart extends View {

    /**
     * Animation progress from 0 to 1: bar heights are multiplied by it, and bar labels are drawn
     * only when it equals 1. It starts at 0, so bars have no height until startAnimation has run.
     */
    private float currentPercent = 0f;
    /**
     * Kept so a new startAnimation call can cancel the running animation before replacing it.
     */
    private ValueAnimator animator;


    /**
     * Line paints for axes and markers; initView builds each by copying an earlier one, so they
     * share the 2 px stroke and fill style and differ only in color.
     */
    private Paint axisLinePaint;
    private Paint percentageLinePaint;
    private Paint budgetLinePaint;
    private Paint forecastLinePaint;
    private Paint salesPriorYearPaint;
    private Paint salesWPriorYearPaint;
    private Paint salesPaint;
    private Paint salesWPaint;


    /**
     * Text paints; all share the size and typeface of axisSignPaint and each has its own color.
     */
    private Paint axisSignPaint;
    private Paint budgetSignPaint;
    private Paint forecastSignPaint;
    private Paint percentageSignPaint;
    private Paint barSignPaint;

    private Locale locale;

    private boolean budgetEnabled;
    private boolean forecastEnabled;

    /**
     * Money values behind the bars; a bar's height is its value divided by its axis top, times the
     * view height and currentPercent.
     */
    private float weeklySales;
    private float weeklySalesPriorYear;
    private float monthlySales;
    private float monthlySalesPriorYear;

    /**
     * The to-date budgets position the budget markers and enter the axis scale; the full-period
     * budgets appear only in parentheses in the marker labels.
     */
    private float monthlyBudget;
    private float monthlyToDateBudget;
    private float weeklyBudget;
    private float weeklyToDateBudget;


    private float weeklyPercentage;
    private float monthlyPercentage;
    private float forecast;
    /**
     * Percentage printed under the weekly sales bar when budget is enabled; monthlyPercentage
     * plays the same part under the monthly bar.
     */
    private float vsBudgetPercentage;

    /**
     * Share of the view width given to each axis strip: a 1000 px wide view gets 120 px strips at
     * both edges, leaving 380 px per half for bars.
     */
    private final static float AXIS_WIDTH_IN_PERCENT = 0.12f;
    private final static long ANIMATION_TIME = 1000;

    /**
     * Pixel spacings read in initView: marginSmall separates stacked labels and lifts the bottom
     * axis label, and marginLarge offsets marker and bar labels from their lines and bar tops.
     */
    private float marginSmall;
    private float marginLarge;


    public ExtendedAccumulatedChart(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends in one of the two super-calling constructors, so initView runs
        // once per instance.
        initView();
    }

    public ExtendedAccumulatedChart(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public ExtendedAccumulatedChart(Context context) {
        this(context, null);
    }

    public ExtendedAccumulatedChart(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor, which already runs initView.
        this(context, attrs, 0);
        Paint myPaint = new Paint() {
            {
                setStyle(Style.STROKE);
                setStrokeCap(Cap.ROUND);
                setStrokeWidth(3);
                setAntiAlias(true);
            }
        };

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both axes use this strip width; the right strip starts at getWidth() - axisWidth, which
        // is why the monthly budget and forecast receive that x.
        float axisWidth = getWidth() * AXIS_WIDTH_IN_PERCENT;
        // Axes are drawn first, and each budget or forecast line is drawn after the bars in its
        // half, so the lines sit on top of them.
        drawRightAxis(canvas, axisWidth);
        drawLeftAxis(canvas, axisWidth);
        drawWeeklySales(canvas, axisWidth);
        drawWeeklySalesPriorYear(canvas, axisWidth);
        drawWeeklyBudget(canvas, axisWidth);
        drawMonthlySales(canvas, axisWidth);
        drawMonthlySalesPriorYear(canvas, axisWidth);
        drawMonthlyBudget(canvas, getWidth() - axisWidth);
        drawForecast(canvas, getWidth() - axisWidth);
    }

    public void setWeeklyBudget(float weeklyBudget) {
        this.weeklyBudget = weeklyBudget;
    }

    public void setForecast(float forecast) {
        this.forecast = forecast;
    }

    public void setWeeklyPercentage(float weeklyPercentage) {
        this.weeklyPercentage = weeklyPercentage;
    }

    public void setWeeklySales(float weeklySales) {
        this.weeklySales = weeklySales;
    }

    public void setWeeklySalesPriorYear(float weeklySalesPriorYear) {
        this.weeklySalesPriorYear = weeklySalesPriorYear;
    }

    public void setBudgetEnabled(boolean budgetEnabled) {
        this.budgetEnabled = budgetEnabled;
    }

    public void setMonthlySales(float monthlySales) {
        this.monthlySales = monthlySales;
    }

    public void setMonthlyBudget(float monthlyBudget) {
        this.monthlyBudget = monthlyBudget;
    }

    public void setMonthlyToDateBudget(float monthlyToDateBudget) {
        this.monthlyToDateBudget = monthlyToDateBudget;
    }

    public void setWeeklyToDateBudget(float weeklyToDateBudget) {
        this.weeklyToDateBudget = weeklyToDateBudget;
    }

    public void setMonthlySalesPriorYear(float monthlySalesPriorYear) {
        this.monthlySalesPriorYear = monthlySalesPriorYear;
    }

    public void setMonthlyPercentage(float monthlyPercentage) {
        this.monthlyPercentage = monthlyPercentage;
    }

    public void setForecastEnabled(boolean forecastEnabled) {
        this.forecastEnabled = forecastEnabled;
    }


    public void setVsBudgetPercentage(float vsBudgetPercentage) {
        this.vsBudgetPercentage = vsBudgetPercentage;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void startAnimation() {
        // Cancelling first keeps a single animator writing currentPercent.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(ANIMATION_TIME);
        // ValueAnimator.setFrameDelay is static, so this setting is not limited to this animator.
        ValueAnimator.setFrameDelay(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * A copied Paint takes its source's settings at copy time. Each source must therefore be fully
     * set up before it is copied, and later changes to a source do not reach its copies.
     */
    private void initView() {
        marginSmall = getResources().getDimensionPixelSize(R.dimen.accumulated_chart_margin_small);
        marginLarge = getResources().getDimensionPixelSize(R.dimen.accumulated_chart_margin_large);

        axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint.setColor(getResources().getColor(R.color.black_alpha_20));
        axisLinePaint.setStyle(Paint.Style.FILL);
        axisLinePaint.setStrokeWidth(2.0f);

        percentageLinePaint = new Paint(axisLinePaint);
        percentageLinePaint.setColor(getResources().getColor(R.color.accumulated_percentage_color));
        percentageLinePaint.setStrokeWidth(2.0f);

        budgetLinePaint = new Paint(percentageLinePaint);
        budgetLinePaint.setColor(getResources().getColor(R.color.accumulated_budget_color));

        forecastLinePaint = new Paint(budgetLinePaint);
        forecastLinePaint.setColor(getResources().getColor(R.color.forecast_legend));

        salesPriorYearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        salesPriorYearPaint.setStyle(Paint.Style.FILL);
        salesPriorYearPaint.setColor(getResources().getColor(R.color.dark_blue));

        salesWPriorYearPaint = new Paint(salesPriorYearPaint);
        salesWPriorYearPaint.setColor(getResources().getColor(R.color.chart_green_light));

        salesWPaint = new Paint(salesPriorYearPaint);
        salesWPaint.setColor(getResources().getColor(R.color.chart_green));

        salesPaint = new Paint(salesPriorYearPaint);
        salesPaint.setColor(getResources().getColor(R.color.blue));

        // Text size, color and typeface set here carry into the budget, forecast, percentage and
        // bar text paints copied from it below.
        axisSignPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisSignPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.accumulated_axis_sign_size));
        axisSignPaint.setColor(Color.WHITE);
        axisSignPaint.setTypeface(getSignTypeface());

        budgetSignPaint = new Paint(axisSignPaint);
        budgetSignPaint.setColor(getResources().getColor(R.color.accumulated_budget_color));

        forecastSignPaint = new Paint(axisSignPaint);
        forecastSignPaint.setColor(getResources().getColor(R.color.forecast_legend));

        percentageSignPaint = new Paint(axisSignPaint);
        percentageSignPaint.setColor(getResources().getColor(R.color.accumulated_percentage_color));

        barSignPaint = new Paint(axisSignPaint);
        barSignPaint.setColor(Color.WHITE);
    }


    /**
     * Labels 0, half and the full weekly axis top at the bottom, middle and top of the view,
     * centred in the left strip, with the axis line on the strip's inner edge.
     */
    private void drawLeftAxis(Canvas canvas, float axisWidth) {
        float height = getWeeklyAxisHeightInMoney();
        canvas.drawLine(axisWidth, 0f, axisWidth, getHeight(), axisLinePaint);
        float x = axisWidth / 2f;
        drawAxisSign(canvas, "0", x, getHeight());
        drawAxisSign(canvas, FormatUtils.formatNumber( height / 2f), x, getHeight() / 2);
        drawAxisSign(canvas, FormatUtils.formatNumber(height), x, 0f);
    }

    private void drawRightAxis(Canvas canvas, float axisWidth) {
        float x = getWidth() - axisWidth;
        float height = getMonthlyAxisHeightInMoney();
        canvas.drawLine(x, 0f, x, getHeight(), axisLinePaint);
        // Moves x from the axis line to the centre of the right strip for the labels.
        x = x + axisWidth / 2f;
        drawAxisSign(canvas, "0", x, getHeight());
        drawAxisSign(canvas, FormatUtils.formatNumber(height / 2), x, getHeight() / 2);
        drawAxisSign(canvas, FormatUtils.formatNumber(height), x, 0f);
    }

    /**
     * Centres the text on x and turns the nominal y into a baseline. At the bottom edge the
     * baseline is lifted by marginSmall; at the top it drops to the text height plus 4 px so the
     * glyphs stay inside the view; otherwise it moves down half the text height to centre on y.
     * Exact float equality works because callers pass getHeight() and 0f unchanged.
     */
    private void drawAxisSign(Canvas canvas, String text, float x, float y) {
        Rect rect = new Rect();
        axisSignPaint.getTextBounds(text, 0, text.length(), rect);
        if (y == getHeight()) y -= marginSmall;
        else if (y == 0f) y = rect.height() + 4;
        else y += rect.height() / 2;
        canvas.drawText(text, x - rect.width() / 2, y, axisSignPaint);
    }


    /**
     * Forecast marker on the right axis with a line reaching back to the view centre. Its scale is
     * the monthly axis scale.
     */
    private void drawForecast(Canvas canvas, float x) {
        // Example: with view height 400, monthly axis top 1200 and forecast 600, pointY = 400 -
        // 400 × 0.5 = 200, half way up. The label ends marginLarge left of the axis. It sits
        // marginLarge above the line unless its top would leave the view, in which case it goes
        // marginLarge below.
        if (forecastEnabled) {
            float salesHeight = getMonthlyAxisHeightInMoney();
            float pointY = getHeight() - getHeight() * (forecast / salesHeight);
            float endX = getWidth() / 2;
            canvas.drawCircle(x, pointY, 6, forecastLinePaint);
            canvas.drawLine(endX, pointY, x, pointY, forecastLinePaint);
            Rect rect = new Rect();
            String text = FormatUtils.formatNumber(forecast);
            forecastSignPaint.getTextBounds(text, 0, text.length(), rect);
            float widthOfText = rect.width();
            float textY;
            if (pointY - marginLarge >= rect.height()) {
                textY = pointY - marginLarge;
            } else {
                textY = pointY + marginLarge + rect.height();
            }

            canvas.drawText(text, x - widthOfText - marginLarge, textY, forecastSignPaint);
        }
    }

    private void drawMonthlyBudget(Canvas canvas, float x) {

        if (budgetEnabled) {
            // The line stops padding pixels right of the centre, leaving a gap before the weekly
            // budget line, which ends the same distance left of it.
            float padding = getResources().getDimensionPixelSize(R.dimen.sales_chart_parts_padding);
            float salesHeight = getMonthlyAxisHeightInMoney();
            float pointY = getHeight() - getHeight() * (monthlyToDateBudget / salesHeight);
            float endX = (getWidth() / 2) + padding;

            canvas.drawCircle(x, pointY, 6, budgetLinePaint);
            canvas.drawLine(endX, pointY, x, pointY, budgetLinePaint);
            Rect rect = new Rect();
            String text;

            // Label shows the to-date budget followed by the full monthly budget in parentheses.
            text = String.format("%s(%s)", FormatUtils.formatNumber(monthlyToDateBudget), FormatUtils.formatNumber(monthlyBudget));

            forecastSignPaint.getTextBounds(text, 0, text.length(), rect);

            float textY;
            if (pointY - marginLarge >= rect.height()) {
                textY = pointY - marginLarge;
            } else {
                textY = pointY + marginLarge + rect.height();
            }

            canvas.drawText(text, x - rect.width() - marginLarge, textY, budgetSignPaint);
        }
    }

    /**
     * Mirror of drawMonthlyBudget on the weekly axis. The dot sits on the left axis line and the
     * line runs right to padding pixels short of the centre. The label starts marginLarge right of
     * the axis, above the line when it fits and below otherwise.
     */
    private void drawWeeklyBudget(Canvas canvas, float axisWidth) {
        if (budgetEnabled) {
            float padding = getResources().getDimensionPixelSize(R.dimen.sales_chart_parts_padding);
            float salesHeight = getWeeklyAxisHeightInMoney();
            float pointY = getHeight() - getHeight() * (weeklyToDateBudget / salesHeight);
            float endX = (getWidth() / 2) - padding;
            canvas.drawCircle(axisWidth, pointY, 6, budgetLinePaint);
            canvas.drawLine(axisWidth, pointY, endX, pointY, budgetLinePaint);
            Rect rect = new Rect();
            String text = String.format("%s(%s)", FormatUtils.formatNumber(weeklyToDateBudget), FormatUtils.formatNumber(weeklyBudget));
            budgetSignPaint.getTextBounds(text, 0, text.length(), rect);
            float textY;
            if (pointY - marginLarge >= rect.height()) {
                textY = pointY - marginLarge;
            } else {
                textY = pointY + marginLarge + rect.height();
            }

            canvas.drawText(text, axisWidth + marginLarge, textY, budgetSignPaint);
        }
    }

    private void drawWeeklySales(Canvas canvas, float axisWidth) {
        // Each half between its axis strip and the centre is widthOfTwoBars wide; each bar takes
        // 28% of it, and a 6% gap is centred on the half's midpoint. Example: width 1000 and
        // axisWidth 120 give 380, bars 106.4 wide and a 22.8 gap, so this bar spans 192.2 to 298.6
        // and the prior-year bar starts at 321.4.
        float widthOfTwoBars = (getWidth() / 2) - axisWidth;
        float widthToDraw = widthOfTwoBars * 0.28f;
        // Example: weekly values 300 and 150 with a to-date budget of 200 give an axis top of 400,
        // so in a 400 px tall view this bar grows to 300 px as currentPercent reaches 1.
        float height = weeklySales / getWeeklyAxisHeightInMoney() * getHeight() * currentPercent;
        float startXPos = (axisWidth + widthOfTwoBars / 2f) - (widthOfTwoBars * 0.06f / 2f) - widthToDraw;
        canvas.drawRect(startXPos, getHeight() - height, startXPos + widthToDraw, getHeight(), salesWPaint);

        Path path = new Path();
        float salesHeightTop, salesHeightBottom, percentageHeightTop, percentageHeightBottom;

        percentageHeightBottom = getHeight() * (monthlyPercentage / 100f);
        percentageHeightTop = percentageHeightBottom;
        salesHeightBottom = height;
        salesHeightTop = salesHeightBottom;

        Rect salesTextRect = new Rect();
        Rect percentageTextRect = new Rect();
        String valueText;
        // labels are only drawn once the bar animation has finished
        if (currentPercent == 1) {
            valueText = FormatUtils.formatNumber(weeklySales);
            String percentText;
            // This bar shows vsBudgetPercentage, while the monthly bar shows monthlyPercentage.
            percentText = FormatUtils.formatPercent(vsBudgetPercentage);
            float textHeight;
            barSignPaint.getTextBounds(valueText, 0, valueText.length(), salesTextRect);
            barSignPaint.getTextBounds(percentText, 0, percentText.length(), percentageTextRect);
            textHeight = (salesTextRect.height() + percentageTextRect.height());

            textHeight += marginSmall;
            float salesLabelY, percentLabelY;
            // Labels go inside the bar, starting marginLarge below its top, when the bar is at
            // least marginLarge plus both text lines tall. Otherwise they are stacked so the
            // percentage baseline sits marginLarge above the bottom edge.
            if ((getHeight() - salesHeightTop + marginLarge + textHeight) <= getHeight()) {
                salesLabelY = getHeight() - salesHeightTop + marginLarge;
                salesLabelY += salesTextRect.height();
                percentLabelY = salesLabelY + marginSmall + percentageTextRect.height();
            } else {
                salesLabelY = getHeight() - marginLarge - marginSmall - percentageTextRect.height();
                percentLabelY = salesLabelY + marginSmall + percentageTextRect.height();
            }

            float salesX = startXPos + widthToDraw / 2f - salesTextRect.width() / 2;
            float percentageX = startXPos + widthToDraw / 2f - percentageTextRect.width() / 2;

            canvas.drawText(valueText, salesX, salesLabelY, barSignPaint);
            // The fit test above reserves room for the percentage line even when budget is
            // disabled and the line is not drawn.
            if (budgetEnabled)
                canvas.drawText(percentText, percentageX, percentLabelY, barSignPaint);
        }

    }

    /**
     * The prior-year bar sits right of the gap in the left half. Its single label goes inside the
     * bar, marginLarge below the top, if the bar is at least marginLarge plus the text height
     * tall; otherwise its baseline sits marginLarge above the bottom edge.
     */
    private void drawWeeklySalesPriorYear(Canvas canvas, float axisWidth) {
        float widthOfTwoBars = (getWidth() / 2) - axisWidth;
        float widthToDraw = widthOfTwoBars * 0.28f;
        float height = weeklySalesPriorYear / getWeeklyAxisHeightInMoney() * getHeight() * currentPercent;
        float startXPos = (axisWidth + widthOfTwoBars / 2f) + (widthOfTwoBars * 0.06f / 2f);
        canvas.drawRect(startXPos, getHeight() - height, startXPos + widthToDraw, getHeight(), salesWPriorYearPaint);


        float salesHeight;
        salesHeight = height;


        Rect salesTextRect = new Rect();
        String valueText;
        if (currentPercent == 1) {
            valueText = FormatUtils.formatNumber(weeklySalesPriorYear);
            barSignPaint.getTextBounds(valueText, 0, valueText.length(), salesTextRect);
            float salesLabelY;

            if ((getHeight() - salesHeight + marginLarge + salesTextRect.height()) <= getHeight()) {
                salesLabelY = (getHeight() - salesHeight + marginLarge) + salesTextRect.height();
            } else {
                salesLabelY = (getHeight() - marginLarge);
            }
            float salesX = startXPos + widthToDraw / 2f - salesTextRect.width() / 2;

            canvas.drawText(valueText, salesX, salesLabelY, barSignPaint);
        }

    }

    private void drawMonthlySales(Canvas canvas, float axisWidth) {
        // Same geometry as the weekly bar, shifted to the right half. From the centre to the right
        // axis is also getWidth()/2 - axisWidth wide, so with width 1000 and axisWidth 120 this
        // bar spans 572.2 to 678.6.
        float widthOfTwoBars = (getWidth() / 2) - axisWidth;
        float widthToDraw = widthOfTwoBars * 0.28f;
        float height = monthlySales / getMonthlyAxisHeightInMoney() * getHeight() * currentPercent;
        float startXPos = (getWidth() / 2 + widthOfTwoBars / 2f) - (widthOfTwoBars * 0.06f / 2f) - widthToDraw;
        canvas.drawRect(startXPos, getHeight() - height, startXPos + widthToDraw, getHeight(), salesPaint);

        Path path = new Path();
        float salesHeightTop, salesHeightBottom, percentageHeightTop, percentageHeightBottom;

        percentageHeightBottom = getHeight() * (monthlyPercentage / 100f);
        percentageHeightTop = percentageHeightBottom;
        salesHeightBottom = height;
        salesHeightTop = salesHeightBottom;

        Rect salesTextRect = new Rect();
        Rect percentageTextRect = new Rect();
        String valueText;
        // labels are only drawn once the bar animation has finished
        if (currentPercent == 1) {
            valueText = FormatUtils.formatNumber(monthlySales);
            String percentText;
            percentText = FormatUtils.formatPercent(monthlyPercentage);
            float textHeight;
            barSignPaint.getTextBounds(valueText, 0, valueText.length(), salesTextRect);
            barSignPaint.getTextBounds(percentText, 0, percentText.length(), percentageTextRect);
            textHeight = (salesTextRect.height() + percentageTextRect.height());

            textHeight += marginSmall;
            float salesLabelY, percentLabelY;
            if ((getHeight() - salesHeightTop + marginLarge + textHeight) <= getHeight()) {
                salesLabelY = getHeight() - salesHeightTop + marginLarge;
                salesLabelY += salesTextRect.height();
                percentLabelY = salesLabelY + marginSmall + percentageTextRect.height();
            } else {
                salesLabelY = getHeight() - marginLarge - marginSmall - percentageTextRect.height();
                percentLabelY = salesLabelY + marginSmall + percentageTextRect.height();
            }

            float salesX = (float) (startXPos + widthToDraw / 2) - salesTextRect.width() / 2;
            float percentageX = (float) (startXPos + widthToDraw / 2) - percentageTextRect.width() / 2;

            canvas.drawText(valueText, salesX, salesLabelY, barSignPaint);
            if (budgetEnabled)
                canvas.drawText(percentText, percentageX, percentLabelY, barSignPaint);
        }

    }

    /**
     * Mirror of drawWeeklySalesPriorYear in the right half, scaled by the monthly axis.
     */
    private void drawMonthlySalesPriorYear(Canvas canvas, float axisWidth) {
        float widthOfTwoBars = (getWidth() / 2) - axisWidth;
        float widthToDraw = widthOfTwoBars * 0.28f;
        float height = monthlySalesPriorYear / getMonthlyAxisHeightInMoney() * getHeight() * currentPercent;
        float startXPos = (getWidth() / 2 + widthOfTwoBars / 2f) + (widthOfTwoBars * 0.06f / 2f);
        canvas.drawRect(startXPos, getHeight() - height, startXPos + widthToDraw, getHeight(), salesPriorYearPaint);


        float salesHeight;
        salesHeight = height;


        Rect salesTextRect = new Rect();
        String valueText;
        if (currentPercent == 1) {
            valueText = FormatUtils.formatNumber(monthlySalesPriorYear);
            barSignPaint.getTextBounds(valueText, 0, valueText.length(), salesTextRect);
            float salesLabelY;

            if ((getHeight() - salesHeight + marginLarge + salesTextRect.height()) <= getHeight()) {
                salesLabelY = (getHeight() - salesHeight + marginLarge) + salesTextRect.height();
            } else {
                salesLabelY = (getHeight() - marginLarge);
            }
            float salesX = (float) (startXPos + widthToDraw / 2) - salesTextRect.width() / 2;

            canvas.drawText(valueText, salesX, salesLabelY, barSignPaint);
        }

    }


    /**
     * The weekly axis top comes from weekly sales, the prior year and the to-date budget; the full
     * weekly budget does not enter the scale.
     */
    private float getWeeklyAxisHeightInMoney() {
        List<Float> salesList = new ArrayList<>();
        salesList.add(weeklySales);
        salesList.add(weeklySalesPriorYear);
        salesList.add(weeklyToDateBudget);
        return getHeightInMoney(salesList);
    }

    /**
     * Money value at the top of the right axis. It scales the monthly bars, the monthly budget
     * marker and the forecast marker.
     */
    private float getMonthlyAxisHeightInMoney() {
        List<Float> salesList = new ArrayList<>();
        salesList.add(monthlySales);
        salesList.add(monthlySalesPriorYear);
        salesList.add(monthlyToDateBudget);
        // The forecast affects the scale only while it is shown, so a hidden forecast never
        // shrinks the bars.
        if (forecastEnabled) salesList.add(forecast);

        return getHeightInMoney(salesList);
    }

    // the largest value takes three quarters of the axis height
    private float getHeightInMoney(List<Float> salesList) {

        // Example: a maximum of 300 gives an axis top of 400. A maximum within 0.01 of zero
        // returns 100 instead, so the draw methods never divide by zero and zero values draw flat.
        float maxValue = Collections.max(salesList);

        if (Math.abs(maxValue) < 0.01f) {
            return 100f;
        }
        return maxValue / 3f * 4f;
    }

    private float getHeightInMoney() {
        List list = new ArrayList();
        list.add(weeklySales);
        list.add(weeklyBudget);
        list.add(weeklySalesPriorYear);
        list.add(monthlySalesPriorYear);
        list.add(forecast);
        list.add(monthlySales);
        list.add(monthlyBudget);
        list.add(monthlySalesPriorYear);

        float maxValue = (float) Collections.max(list);

        if (Math.abs(maxValue) < 0.01f) {
            return 100f;
        }
        return maxValue / 3f * 4f;
    }

    /**
     * Return Typeface for axis values and signs
     *
     * @return axis sign typeface
     */

    private Typeface getSignTypeface() {
        // Loads a new Typeface from the asset path held in a string resource on each call;
        // initView calls it once per view.
        return Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.proximanova_light));
    }
}
