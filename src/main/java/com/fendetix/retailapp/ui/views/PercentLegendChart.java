/*
 * A ring chart view that draws a background ring and a percent arc over its children, then shows a
 * legend linked to the arc by a drawn leader line. The constructors style the public fields
 * through Barber and then build the paints from them. onFinishInflate inflates and binds the
 * legend views, and onLayout sizes the drawing square and places the leader dot. startAnimation
 * drives setCurrentPercent up to 100, which reveals the legend. clear stops the animation, hides
 * the legend and suppresses drawing. setKpiValues fills the percent and the texts.
 */
package com.fendetix.retailapp.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.utils.FormatUtils;

import io.sweers.barber.Barber;

import java.math.BigDecimal;

public class PercentLegendChart extends FrameLayout {

    /**
     * Values 0, 1 and 2 map to TOP, CENTER and BOTTOM through LegendPosition.fromInt. Any other
     * value makes getGravity throw IllegalArgumentException.
     */
    public int legendPosition = 0;
    public int backgroundRingColor = Color.BLACK;
    public int arcColor = Color.WHITE;
    public int legendTopTextColor = Color.BLACK;
    public int totalTextColor = Color.WHITE;
    /**
     * Stroke width of both rings and of the legend paint before drawing starts. The drawing square
     * is also inset by half of it, so a stroke centred on the rect stays inside the view.
     */
    public float chartWidth = 8;
    @BindView(R.id.legend_container)
    View legendContainer;
    @BindView(R.id.legend_top_text)
    TextView topText;
    @BindView(R.id.legend_bottom_text)
    TextView bottomText;
    @BindView(R.id.legend_total_text)
    TextView totalText;
    @BindString(R.string.total_amount)
    String totalAmount;
    private RectF rect = new RectF();
    /**
     * Animation progress from 0 to 100. The sweep angle is currentPercent times 3.6 degrees.
     */
    private int currentPercent = 0;
    /**
     * The value on a 0 to 100 scale: 50 gives a half ring.
     */
    private float percent;
    /**
     * Point on the ring at the middle of the percent arc, where the leader line starts.
     */
    private float dotX, dotY;
    private Paint backgroundPaint;
    private Paint arcPaint;
    private Paint legendPaint;
    private ObjectAnimator animator;
    /**
     * While true, dispatchDraw draws only the children. It is set to false only by startAnimation.
     */
    private boolean cleared = true;
    private String currencySymbol = "$";
    private float dp0_5, dp4;

    public PercentLegendChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styling must come before init, because init copies chartWidth and the colours into the
        // paints. Changes made to those fields later never reach the paints.
        Barber.style(this, attrs, R.styleable.PercentLegendChart, defStyleAttr);
        init();
    }

    public PercentLegendChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Barber.style(this, attrs, R.styleable.PercentLegendChart, defStyleAttr);
        init();
    }

    public PercentLegendChart(@NonNull Context context) {
        this(context, null);
    }

    public PercentLegendChart(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to follow the inflation so the legend views exist. The container's gravity
        // is then taken from legendPosition.
        inflate(getContext(), R.layout.v_legend, this);
        ButterKnife.bind(this);
        ((LayoutParams) legendContainer.getLayoutParams()).gravity = getGravity();
        topText.setTextColor(legendTopTextColor);
        // The legend and total stay hidden until setCurrentPercent reaches 100.
        legendContainer.setVisibility(INVISIBLE);
        totalText.setVisibility(INVISIBLE);
        totalText.setTextColor(totalTextColor);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // The square's side is the height minus chartWidth, anchored at the left, so the
            // view's width does not affect the chart size. With height 200 and chartWidth 8, rect
            // runs from 4,4 to 196,196.
            rect.set(chartWidth / 2, chartWidth / 2, getHeight() - chartWidth / 2, getHeight() - chartWidth / 2);
            // The dot depends on rect, so it is recomputed whenever the bounds change.
            recalculateDot();
            MarginLayoutParams params = (MarginLayoutParams) totalText.getLayoutParams();
            if (params != null) {
                // Centres the total text across the ring's width. With a rect width of 192 and a
                // text width of 100, the margin is 46. This runs only when the layout changes, so
                // later text changes do not recentre it.
                params.leftMargin = (int) (rect.width() - totalText.getWidth()) / 2;
                totalText.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the rings are painted on top of them.
        super.dispatchDraw(canvas);
        if (cleared) {
            return;
        }
        // Both arcs start at -90 degrees, which is 12 o'clock, and run clockwise. The background
        // ring grows with the animation into a full circle at 100.
        canvas.drawArc(rect, -90, currentPercent * 3.6f, false, backgroundPaint);
        // The arc follows the animation but stops at the value's angle. With percent 25 the cap is
        // 90 degrees, and at currentPercent 10 the sweep is 36.
        canvas.drawArc(rect, -90, Math.min(currentPercent * 3.6f, percent / 100 * 360), false, arcPaint);
        // The leader line is drawn only once the animation is complete.
        if (currentPercent == 100) {
            legendPaint.setStrokeWidth(dp4);
            // A 4dp stroke with the round cap renders the point as a dot.
            canvas.drawPoint(dotX, dotY, legendPaint);
            legendPaint.setStrokeWidth(dp0_5);
            // The line runs in three segments. It goes flat from the dot to one third of the way
            // to the container's right edge, then slants to two thirds at the container's vertical
            // middle, then runs flat to the right edge. The container is a child, so its
            // coordinates share this canvas.
            canvas.drawLine(dotX, dotY, dotX + (legendContainer.getRight() - dotX) / 3, dotY, legendPaint);
            canvas.drawLine(dotX + (legendContainer.getRight() - dotX) / 3, dotY, dotX + (legendContainer.getRight() - dotX) * 2 / 3, (legendContainer.getTop() + legendContainer.getBottom()) / 2, legendPaint);
            canvas.drawLine(dotX + (legendContainer.getRight() - dotX) * 2 / 3, (legendContainer.getTop() + legendContainer.getBottom()) / 2, legendContainer.getRight(), (legendContainer.getTop() + legendContainer.getBottom()) / 2, legendPaint);
        }
    }

    public void setPercent(float percent) {
        // No invalidate happens here. setKpiValues invalidates after setting the texts.
        this.percent = percent;
        recalculateDot();
    }

    public void startAnimation() {
        // The previous animator is cancelled so that two animators never drive currentPercent at
        // once.
        if (animator != null) animator.cancel();
        cleared = false;
        // ObjectAnimator finds setCurrentPercent by the property name and calls it on each frame
        // for 2000 ms.
        animator = ObjectAnimator.ofInt(this, "currentPercent", 100).setDuration(2000);
        animator.start();
    }

    public void setCurrentPercent(int currentPercent) {
        // After clear has run, reaching 100 leaves the legend hidden.
        if (currentPercent == 100 && !cleared) {
            legendContainer.setVisibility(VISIBLE);
            totalText.setVisibility(VISIBLE);
        }
        this.currentPercent = currentPercent;
        invalidate();
    }

    public void clear() {
        if (animator != null) animator.cancel();
        cleared = true;
        legendContainer.setVisibility(INVISIBLE);
        totalText.setVisibility(INVISIBLE);
        invalidate();
    }

    public void setLegendTopText(CharSequence text) {
        topText.setText(text);
    }

    public void setLegendBottomText(CharSequence text) {
        bottomText.setText(text);
    }

    public void setTotalText(CharSequence text) {
        totalText.setText(text);
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        // The symbol is read only by setKpiValues, so it shows up in texts built by later calls.
        invalidate();
    }

    public void setKpiValues(double percent, double moneyValue, double totalMoneyValue) {
        // BigDecimal.valueOf uses the double's shortest string form, so 0.1 stays 0.1.
        setKpiValues(BigDecimal.valueOf(percent), BigDecimal.valueOf(moneyValue), BigDecimal.valueOf(totalMoneyValue));
    }

    public void setKpiValues(BigDecimal percent, BigDecimal moneyValue, BigDecimal totalMoneyValue) {
        // The percent must be on the 0 to 100 scale that dispatchDraw and recalculateDot assume.
        setPercent(percent.floatValue());
        setLegendTopText(FormatUtils.getFormattedMoney(moneyValue.doubleValue(), currencySymbol));
        setLegendBottomText(FormatUtils.getFormattedPercent(percent.doubleValue()));
        // The total text is the totalAmount string followed by the formatted money, with the
        // currency symbol drawn smaller.
        setTotalText(setSpan(totalAmount + FormatUtils.getFormattedMoney(totalMoneyValue.doubleValue(), currencySymbol), currencySymbol));
        invalidate();
    }

    private CharSequence setSpan(String text, String textSmallSpan) {
        SpannableString styledText = new SpannableString(text);
        // Only the first occurrence of the symbol is shrunk to 75 percent. If the symbol is
        // absent, indexOf gives -1 and setSpan throws.
        styledText.setSpan(new RelativeSizeSpan(.75f), text.indexOf(textSmallSpan), text.indexOf(textSmallSpan) + textSmallSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    private void init() {
        // Converts to pixels for the screen density. At density 2, 0.5dp becomes 1px and 4dp
        // becomes 8px.
        dp0_5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics());
        dp4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(chartWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.BUTT);
        backgroundPaint.setColor(backgroundRingColor);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(chartWidth);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        arcPaint.setColor(arcColor);
        legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendPaint.setStyle(Paint.Style.STROKE);
        legendPaint.setStrokeWidth(chartWidth);
        // The round cap is what makes drawPoint in dispatchDraw render a round dot.
        legendPaint.setStrokeCap(Paint.Cap.ROUND);
        legendPaint.setColor(getResources().getColor(R.color.legend));
    }

    private int getGravity() {
        // fromInt throws for values outside 0 to 2.
        switch (LegendPosition.fromInt(legendPosition)) {
            case CENTER:
                // The legend always sits on the right, and only its vertical position varies.
                return Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            case BOTTOM:
                return Gravity.RIGHT | Gravity.BOTTOM;
            default:
                return Gravity.RIGHT | Gravity.TOP;
        }
    }

    protected void recalculateDot() {
        // The angle is the arc's start plus half its sweep, with a radius of half the rect's
        // height. With percent 50 the angle is 0, so the dot sits at centerX plus the radius, at
        // centerY.
        dotX = (float) (rect.centerX() + Math.cos(Math.toRadians(-90 + percent * 3.6 / 2)) * (rect.height() / 2));
        dotY = (float) (rect.centerY() + Math.sin(Math.toRadians(-90 + percent * 3.6 / 2)) * (rect.height() / 2));
    }

    enum LegendPosition {
        TOP(0), CENTER(1), BOTTOM(2);

        int position;

        LegendPosition(int position) {
            this.position = position;
        }

        /**
         * This is a linear search by the stored position, not by the ordinal.
         */
        static LegendPosition fromInt(int i) {
            for (LegendPosition value : values()) {
                if (value.position == i) {
                    return value;
                }
            }
            throw new IllegalArgumentException();
        }
    }
}
