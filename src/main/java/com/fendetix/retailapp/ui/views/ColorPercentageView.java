/*
 * Shows a colored dot, a name and up to two percentages, all inflated from v_color_percentage.
 * Callers set the dot color, the name and each percentage. Each percentage's text view is made
 * visible when its setter is called. The setters use the bound views, so they work only after
 * onFinishInflate has bound them.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.utils.FormatUtils;

public class ColorPercentageView extends LinearLayout {

    @BindView(R.id.color_percentage_dot)
    ImageView dot;
    @BindView(R.id.color_percentage_name)
    TextView name;
    @BindView(R.id.color_percentage_percent_first)
    TextView percentFirst;
    @BindView(R.id.color_percentage_percent_second)
    TextView percentSecond;

    public ColorPercentageView(Context context) {
        super(context);
    }

    public ColorPercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ColorPercentageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.v_color_percentage, this);
        // In the layout editor the views are left unbound and stay null, so the setters cannot be
        // used in previews.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setColor(int color) {
        // mutate gives this view its own drawable state, so recoloring one dot does not change
        // other views that share the drawable; the cast requires the dot's drawable to be a
        // GradientDrawable.
        GradientDrawable colored = (GradientDrawable) dot.getDrawable().mutate();
        colored.setColor(color);
    }

    public void setName(String nameText) {
        name.setText(nameText);
    }

    public void setFirstPercentValue(double value) {
        percentFirst.setText(getFormattedPercent(value));
        // Visibility is only ever turned on; nothing in this view hides the text again.
        percentFirst.setVisibility(View.VISIBLE);
    }

    public void setSecondPercentValue(double value) {
        percentSecond.setText(getFormattedPercent(value));
        percentSecond.setVisibility(View.VISIBLE);
    }

    /**
     * Appends a percent sign to the text from FormatUtils.formatIntNumber; it is protected, so a
     * subclass can change the format of both values at once.
     */
    protected String getFormattedPercent(double value) {
        return FormatUtils.formatIntNumber(value) + "%";
    }
}
