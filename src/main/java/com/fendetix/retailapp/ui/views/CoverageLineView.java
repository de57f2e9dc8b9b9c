/*
 * Draws one horizontal coverage bar with a title and an item count, and grows the bar from zero to
 * full length in an animation. setValues stores value and max and sets the title. startAnimation
 * resets the bar and lets an ObjectAnimator drive setCurrentPercent up to 100; that setter resizes
 * the bar on each frame and shows the item count at 100. The bar length scales value against max
 * over the width left beside the title, so the view must be laid out before the animation for the
 * sizes to mean anything.
 */
package com.fendetix.retailapp.ui.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;

public class CoverageLineView extends LinearLayout {

    /**
     * Set by startAnimation and dropped once setCurrentPercent reaches 100.
     */
    private ObjectAnimator animator;

    private int value;
    private int max;

    @BindView(R.id.coverage_line_title)
    TextView titleView;
    @BindView(R.id.coverage_line_value)
    TextView valueView;
    @BindView(R.id.coverage_line_bg_view)
    TextView bgView;
    @BindView(R.id.coverage_line_container)
    View lineContainer;

    public CoverageLineView(Context context) {
        this(context, null);
    }

    public CoverageLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverageLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CoverageLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.v_coverage_line, this);
        ButterKnife.bind(this);
    }

    public void setValues(int value, int max, String title) {
        this.value = value;
        this.max = max;

        try {
            // A numeric title becomes a pluralised day count, for example "7" gives the days
            // plural for 7; "0" and any text that is not an integer are shown unchanged.
            int days = Integer.valueOf(title);
            if (days == 0) {
                titleView.setText(title);
            } else {
                titleView.setText(getResources().getQuantityString(R.plurals.days, days, days));
            }
        } catch (Exception e) {
            titleView.setText(title);
        }
    }

    /**
     * ObjectAnimator finds this setter through the property name currentPercent, so renaming it
     * breaks startAnimation. Example: a width of 500 with a 100 px title leaves 400; value 30 of
     * max 60 gives a 200 px bar, and percent 50 sets 100 px.
     */
    public void setCurrentPercent(int percent) {
        int fullWidth = getWidth() - titleView.getWidth();
        // The 1.0f makes the division float, so the fraction of max is not truncated.
        float barSize = (fullWidth * value) / (max * 1.0f);

        bgView.getLayoutParams().width = (int) (barSize * percent / 100f);
        // The container follows the background view's width.
        lineContainer.getLayoutParams().width = bgView.getLayoutParams().width;

        // The widths were changed on the existing params objects, which the views do not pick up
        // by themselves.
        requestLayout();

        if (percent == 100) {
            // At the end the container gets new params that wrap its content in width, replacing
            // the fixed animated width.
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
            );

            lineContainer.setLayoutParams(params);
            valueView.setText(getResources().getQuantityString(R.plurals.items, value, value));
            animator = null;
        }
    }

    public void startAnimation() {
        clear();
        // Only the end value 100 is given; clear has already set the bar to 0 and emptied the
        // count.
        animator = ObjectAnimator.ofInt(this, "currentPercent", 100).setDuration(1500);
        animator.start();
    }

    public void clear() {
        if (animator != null) {
            // Cancelling stops further frames, so the reset to 0 below is not overwritten.
            animator.cancel();
        }
        setCurrentPercent(0);
        // The count stays empty until an animation reaches 100.
        valueView.setText("");
    }

    private void init() {
        // Runs from both full constructors; the shorter constructors chain into them.
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.bg_table_header);
    }
}
