/*
 * Legend entry made of a coloured dot and a title. The constructors let Barber copy the color and
 * title attributes into the public fields. onFinishInflate then inflates the item layout into this
 * view, binds the dot and title views, and pushes the stored values onto them. The setters and
 * getTitle dereference the bound views, so they work only after onFinishInflate has run outside
 * edit mode.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;

import io.sweers.barber.Barber;

public class LegendView extends LinearLayout {


    @BindView(R.id.legend_dot)
    ImageView dotView;
    @BindView(R.id.legend_name)
    TextView titleView;


    /**
     * Filled by attribute styling during construction and read once in onFinishInflate; the
     * setters do not update them.
     */
    public int color;
    public String title;


    public LegendView(Context context) {
        this(context, null);
    }

    public LegendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Barber.style(this, attrs, R.styleable.LegendView, defStyleAttr);
    }

    public LegendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Barber.style(this, attrs, R.styleable.LegendView, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.v_data_legend, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            setColor(color);
            setTitle(title);
        }
    }


    /**
     * mutate gives this view its own drawable state, so the new color does not reach other users
     * of the same drawable; the cast requires the dot drawable to be a GradientDrawable.
     */
    public void setColor(int color) {
        ((GradientDrawable) dotView.getDrawable().mutate()).setColor(color);

    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Reads the text back from the view, not from the title field.
     */
    public String getTitle() {
        return titleView.getText().toString();
    }
}
