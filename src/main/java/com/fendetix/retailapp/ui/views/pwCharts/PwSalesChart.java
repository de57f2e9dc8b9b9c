/*
 * Draws a two-bar sales chart: current sales in a bar a quarter of the way across the plot area
 * and prior-year sales at three quarters, beside a left axis labelled at zero, half and full
 * scale, with a budget line and a label for the Monday-to-Sunday week before the given date. All
 * heights share one money scale from getHeightInMoney, so the largest of sales, prior-year sales
 * and target reaches three quarters of the view height. setData must run before the first draw,
 * since every drawing step reads its fields. startAnimation then grows both bars, and the value
 * labels appear only once the animation reaches 1.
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
import android.util.AttributeSet;
import android.view.View;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PwSalesChart extends View {

    private static final long ANIMATION_TIME = 1000;
    /**
     * Fraction of the view width left of the vertical axis, where the axis labels go; e.g. a
     * 500-pixel-wide view puts the axis at x = 60.
     */
    private static final float AXIS_WIDTH_IN_PERCENT = 0.12f;

    private Paint axisLinePaint;
    private Paint budgetLinePaint;
    private Paint salesPriorYearPaint;
    private Paint salesPaint;
    private Paint datePaint;
    private Paint axisSignPaint;
    private Paint barSignPaint;
    private Paint budgetSignPaint;

    private BigDecimal value;
    private BigDecimal target;
    private BigDecimal percentage;
    private BigDecimal previousYearSales;
    private Date date;
    /**
     * Bar growth fraction; it starts at 0, so the bars have no height and no value labels until
     * startAnimation runs.
     */
    private float currentPercent = 0f;
    private ValueAnimator anim;
    private float marginSmall;
    private float marginLarge;

    public PwSalesChart(Context context) {
        this(context, null);
    }

    public PwSalesChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwSalesChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressWarnings("unused")
    public PwSalesChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float axisX = getWidth() * AXIS_WIDTH_IN_PERCENT;
        drawLeftAxis(canvas, axisX);
        drawPwSalesPriorYear(canvas, axisX);
        drawPwSales(canvas, axisX);
        drawDate(canvas, axisX);
        // Budget is drawn last so its line and label lie on top of both bars.
        drawBudget(canvas, axisX);
    }

    public void setData(double pwSales, double targetPW, double diff, double pwSalesPriorYear, Date chartDate) {
        this.value = BigDecimal.valueOf(pwSales);
        this.target = BigDecimal.valueOf(targetPW);
        this.percentage = BigDecimal.valueOf(diff);
        this.previousYearSales = BigDecimal.valueOf(pwSalesPriorYear);
        this.date = chartDate;
    }

    public void startAnimation() {
        // Cancelling the running animator leaves only one animator writing currentPercent when
        // this is called again.
        if (anim != null) anim.cancel();
        anim = ValueAnimator.ofFloat(0, 1);
        anim.setDuration(ANIMATION_TIME);
        anim.setFrameDelay(100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        anim.start();
    }

    private void initView() {
        marginSmall = getResources().getDimensionPixelSize(R.dimen.accumulated_chart_margin_small);
        marginLarge = getResources().getDimensionPixelSize(R.dimen.accumulated_chart_margin_large);
        axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLinePaint.setColor(getResources().getColor(R.color.black_alpha_20));
        axisLinePaint.setStyle(Paint.Style.FILL);
        axisLinePaint.setStrokeWidth(2f);
        // Copies the axis paint's anti-alias flag and FILL style, so the budget marker circle is
        // drawn solid.
        budgetLinePaint = new Paint(axisLinePaint);
        budgetLinePaint.setStrokeWidth(2f);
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

        barSignPaint = new Paint(axisSignPaint);
        // Sets barSignPaint only; axisSignPaint keeps the first size.
        barSignPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.pw_chart_sign_size));
        barSignPaint.setColor(Color.WHITE);

        datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        datePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.accumulated_axis_sign_size));
        datePaint.setColor(Color.WHITE);
        datePaint.setTypeface(getSignTypeface());
    }

    private void drawLeftAxis(Canvas canvas, float axisWidth) {
        // Labels show money values at the bottom, middle and top from the same scale the bars use;
        // e.g. a scale of 400 gives 0, 200 and 400.
        float accountedHeight = getHeightInMoney();
        canvas.drawLine(axisWidth, 0, axisWidth, getHeight(), axisLinePaint);
        float signCenterPoint = axisWidth / 2;

        drawAxisSign(canvas, "0", signCenterPoint, getHeight());
        drawAxisSign(canvas, FormatUtils.formatNumber(accountedHeight / 2), signCenterPoint, getHeight() / 2);
        drawAxisSign(canvas, FormatUtils.formatNumber(accountedHeight), signCenterPoint, 0);
    }

    private void drawAxisSign(Canvas canvas, String sign, float signCenterPoint, float signHeight) {
        Rect mrect = new Rect();
        axisSignPaint.getTextBounds(sign, 0, sign.length(), mrect);
        float signStartY = signHeight;
        // Exact comparisons work because callers pass getHeight() and 0 unchanged: the bottom
        // label is lifted by marginSmall, the top one is pushed down by its own height plus 4
        // pixels so it is not clipped, and the middle one is centred vertically on its position.
        if (signHeight == getHeight()) {
            signStartY -= marginSmall;
        } else if (signHeight == 0) {
            signStartY = mrect.height() + 4;
        } else {
            signStartY += mrect.height() / 2;
        }
        canvas.drawText(sign, signCenterPoint - (mrect.width() / 2), signStartY, axisSignPaint);
    }

    private void drawBudget(Canvas canvas, float axisWidth) {
        float accountedHeight = getHeightInMoney();
        // Maps the target into view coordinates measured from the bottom; e.g. height 400, target
        // 300 and scale 400 give y = 100.
        float startHeight = getHeight() - (getHeight() * (target.floatValue() / accountedHeight));
        canvas.drawCircle(axisWidth, startHeight, 6f, budgetLinePaint);
        canvas.drawLine(axisWidth, startHeight, getWidth() / 2, startHeight, budgetLinePaint);

        Rect mrect = new Rect();
        String budgetSign = String.format("%s", FormatUtils.formatNumber(target.doubleValue()));
        budgetSignPaint.getTextBounds(budgetSign, 0, budgetSign.length(), mrect);

        float textStartY = startHeight;
        // Puts the label above the line when there is room for its height plus marginLarge,
        // otherwise below it.
        if (startHeight - marginLarge >= mrect.height()) {
            textStartY -= marginLarge;
        } else {
            textStartY += marginLarge + mrect.height();
        }
        canvas.drawText(budgetSign, axisWidth + marginLarge, textStartY, budgetSignPaint);
    }

    private void drawPwSales(Canvas canvas, float axisWidth) {
        // Bar width is 18% of the whole view width, not of the plot area right of the axis.
        float columnWidth = getWidth() * 0.18f;
        // Scales by money and by animation; e.g. sales of 300 on a 400 scale in a 400-pixel-high
        // view at progress 0.5 give 150 pixels.
        float columnHeight = value.floatValue() / getHeightInMoney() * getHeight() * currentPercent;
        // This is the bar's horizontal centre, a quarter of the way across the area right of the
        // axis; the edges lie half the bar width to either side.
        float columnEnd = axisWidth + ((getWidth() - axisWidth) / 4);
        canvas.drawRect(columnEnd - columnWidth / 2, getHeight() - columnHeight, columnEnd - columnWidth / 2 + columnWidth, getHeight(), salesPaint);

        // Labels are drawn only when the animation value is exactly 1, so they do not appear while
        // the bar grows.
        if (currentPercent == 1) {
            String valueSign = FormatUtils.formatNumber(value.doubleValue());
            String percentSign = FormatUtils.formatPercent(percentage.floatValue());

            Rect valuePercentSignRect = new Rect();
            Rect percentSignRect = new Rect();
            barSignPaint.getTextBounds(valueSign, 0, valueSign.length(), valuePercentSignRect);
            barSignPaint.getTextBounds(percentSign, 0, percentSign.length(), percentSignRect);

            // Starts as the height of both label lines plus the gap between them, to test whether
            // they fit below the bar top.
            float textStartY = valuePercentSignRect.height() + percentSignRect.height() + marginSmall;
            float valueStartHeight = getHeight() - columnHeight + marginLarge;
            // If both lines, starting marginLarge below the bar top, would pass the bottom, they
            // are anchored above the bottom edge; otherwise the value baseline sits one text
            // height below that start.
            if (valueStartHeight + textStartY > getHeight()) {
                textStartY = getHeight() - marginLarge - marginSmall - percentSignRect.height();
            } else {
                textStartY = valueStartHeight + valuePercentSignRect.height();
            }
            // Reduces to columnEnd, so each label is centred horizontally on the bar.
            float columnCenter = columnEnd - columnWidth / 2 + columnWidth / 2;
            canvas.drawText(valueSign, columnCenter - (valuePercentSignRect.width() / 2), textStartY, barSignPaint);
            // The percentage line sits one gap plus one text height below the value line.
            canvas.drawText(percentSign, columnCenter - (percentSignRect.width() / 2), textStartY + marginSmall + percentSignRect.height(), barSignPaint);
        }
    }

    private void drawPwSalesPriorYear(Canvas canvas, float axisWidth) {
        float columnWidth = getWidth() * 0.18f;
        float columnHeight = previousYearSales.floatValue() / getHeightInMoney() * getHeight() * currentPercent;
        float columnEnd = axisWidth + ((getWidth() - axisWidth) / 4) * 3;// centre of the right column
        canvas.drawRect(columnEnd - columnWidth / 2, getHeight() - columnHeight, columnEnd - columnWidth / 2 + columnWidth, getHeight(), salesPriorYearPaint);

        if (currentPercent == 1) {
            String valueSign = FormatUtils.formatNumber(previousYearSales.doubleValue());
            Rect mrect = new Rect();
            barSignPaint.getTextBounds(valueSign, 0, valueSign.length(), mrect);

            float textStartY;
            float valueStartHeight = getHeight() - columnHeight + marginLarge;
            // Same fitting rule as the current-sales bar, but for a single line: when the bar is
            // too short, the label is kept marginLarge above the bottom edge.
            if (valueStartHeight + mrect.height() > getHeight()) {
                textStartY = getHeight() - marginLarge;
            } else {
                textStartY = valueStartHeight + mrect.height();
            }
            canvas.drawText(valueSign, columnEnd - columnWidth / 2 + columnWidth / 2 - (mrect.width() / 2), textStartY, barSignPaint);
        }
    }

    private void drawDate(Canvas canvas, float axisWidth) {
        float columnWidth = getWidth() * 0.18f;
        // The week label is centred over the current-sales bar, 7% of the height from the top.
        float columnStart = axisWidth + ((getWidth() - axisWidth) / 4);

        float signStartY = getHeight() * 0.07f;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Steps back to the Sunday strictly before the date: DAY_OF_WEEK runs from Sunday=1 to
        // Saturday=7, so a Wednesday (4) goes back (9 % 7) + 1 = 3 days and a Sunday (1) goes back
        // 7 days.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));//0-Monday,6-Sunday

        Date dateEnd = calendar.getTime();
        // Six more days back reach that week's Monday, so the label reads Monday/Sunday of the
        // week before the one containing the date.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        String weekRange = DateFormat.format("dd-MMM", calendar.getTime()).toString() + "/" + DateFormat.format("dd-MMM", dateEnd).toString();

        Rect mrect = new Rect();
        datePaint.getTextBounds(weekRange, 0, weekRange.length(), mrect);
        canvas.drawText(weekRange, columnStart - columnWidth / 2 + columnWidth / 2 - (mrect.width() / 2), signStartY, datePaint);
    }


    /**
     * Scales the largest of the three values by 4/3 so it fills three quarters of the height,
     * leaving headroom; e.g. a maximum of 300 gives 400.
     */
    private float getHeightInMoney() {
        List<Float> list = new ArrayList<>();
        list.add(value.floatValue());
        list.add(previousYearSales.floatValue());
        list.add(target.floatValue());
        float maxValue = Collections.max(list);
        // A maximum near zero, including all-zero data, falls back to 100, so the scale is never
        // zero where the drawing code divides by it.
        if (Math.abs(maxValue) < 0.01f) {
            return 100f;
        }

        return (maxValue / 3) * 4;
    }

    private Typeface getSignTypeface() {
        // The font file name comes from a string resource and is loaded from the app's assets.
        String fontFamilyFileName = getContext().getString(R.string.proximanova_light);
        return Typeface.createFromAsset(getContext().getAssets(), fontFamilyFileName);
    }
}
