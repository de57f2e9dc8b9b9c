/*
 * Wraps an inner scrollable chart in a horizontal scroll view, with a left axis and two rows of 24
 * text cells above and below the chart for per-item notes. After inflation it builds the cells; on
 * the first layout it scrolls to the position from get12Position and sets the top and middle axis
 * labels from the largest item value. setData hands the data and that maximum to the inner chart
 * and fills the cells with each item's note lines; animation and clearing go straight to the inner
 * chart.
 */
package com.fendetix.retailapp.ui.views.scrollableChart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ScrollableChart extends FrameLayout {

    @BindView(R.id.scrollable_extra_y) View extraY;
    @BindView(R.id.scrollable_left_axe_top) TextView top;
    @BindView(R.id.scrollable_left_axe_center) TextView center;
    @BindView(R.id.scrollable_horizontal_scroll) HorizontalScrollView horizontalScrollView;
    @BindView(R.id.scrollable_inner) ScrollableInnerChart scrollableInnerChart;
    @BindView(R.id.scrollable_chart_additional_top_data_layout) LinearLayout additionalTopDataLayout;
    @BindView(R.id.scrollable_chart_additional_bottom_data_layout) LinearLayout additionalBottomDataLayout;

    private List<TextView> chartTopSectionViews = new ArrayList<>();
    private List<TextView> chartBottomSectionViews = new ArrayList<>();
    private ScrollableChartData chartData;
    private Typeface additionalInfoTypeface;

    public ScrollableChart(Context context) {
        super(context);
    }

    public ScrollableChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollableChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.v_scrollable_chart, this);

        if (isInEditMode()) {
            return;
        }

        // Fills the @BindView fields through ScrollableChart_ViewBinding; the layout must be
        // inflated first, and binding must come before cell creation, which uses the bound
        // layouts.
        ButterKnife.bind(this);

        inflateChartSectionViews();

        // Runs once at the first global layout, when sizes are known, and removes itself. The top
        // label scales the maximum by height over height minus the inner chart's offset: maximum
        // 800, height 200 and offset 40 give 1000 at the top and 500 in the middle. The maximum
        // comes from whatever chartData holds then, and is 0 if setData has not run.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                horizontalScrollView.scrollTo(scrollableInnerChart.get12Position(), 0);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int height = additionalTopDataLayout.getHeight();
                int maxValueRight = getMaxValue();
                float offsetExtra = scrollableInnerChart.getOffset();
                float topValue = 1f * maxValueRight * height / (height - offsetExtra);

                top.setText(FormatUtils.formatNumber(topValue));
                center.setText(FormatUtils.formatNumber(topValue / 2));
            }
        });
    }

    /**
     * Only the first 24 items get notes, one per cell; cells past the item count keep their
     * earlier text. Must run after inflation, since it uses the bound views.
     */
    public void setData(ScrollableChartData chartData) {
        this.chartData = chartData;

        scrollableInnerChart.setData(this.chartData, getMaxValue());

        for (int index = 0; index < chartTopSectionViews.size(); index++) {
            if (this.chartData.chartItems.size() > index) {
                TextView view = chartTopSectionViews.get(index);
                showAdditionalInfo(view, this.chartData.chartItems.get(index).additionalTop);
            }
        }

        for (int index = 0; index < chartBottomSectionViews.size(); index++) {
            if (this.chartData.chartItems.size() > index) {
                TextView view = chartBottomSectionViews.get(index);
                view.setPadding(0, getResources().getDimensionPixelSize(R.dimen.scrollable_additional_info_top_padding), 0, 0);
                showAdditionalInfo(view, this.chartData.chartItems.get(index).additionalBottom);
            }
        }
    }

    public void startAnimation() {
        scrollableInnerChart.startAnimation();
    }

    public void clear() {
        scrollableInnerChart.clear();
    }

    /**
     * Returns the largest of each item's larger value; it starts at 0, so no data or only negative
     * values give 0.
     */
    private int getMaxValue() {
        int maxValue = 0;
        if (chartData != null && chartData.chartItems != null) {
            for (ScrollableChartItem scrollableChartItem : chartData.chartItems) {
                int temp = scrollableChartItem.getMaxValue();
                if (temp > maxValue) {
                    maxValue = temp;
                }
            }
        }
        return maxValue;
    }

    /**
     * Writes each line followed by a newline and keeps any spans in the CharSequences; an empty
     * list clears the text.
     */
    private void showAdditionalInfo(TextView view, List<CharSequence> infoList) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (CharSequence info : infoList) {
            stringBuilder.append(info).append("\n");
        }
        view.setText(stringBuilder);
    }

    /**
     * Adds 24 top and 24 bottom cells, each with weight 1 so they share the row width equally, and
     * 23 dividers between neighbouring cells in the top row only.
     */
    private void inflateChartSectionViews() {
        for (int index=0; index<24; index++) {
            addSectionTopAdditionalInfoView();
            addSectionBottomAdditionalInfoView();

            if (index != 23) {
                addSectionDivider();
            }
        }
    }

    private void addSectionDivider() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.scrollable_divider_size),
                ViewGroup.LayoutParams.MATCH_PARENT);
        View view = new View(getContext());
        view.setBackgroundResource(R.color.scrollable_line);
        additionalTopDataLayout.addView(view, layoutParams);
    }

    private void addSectionTopAdditionalInfoView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        TextView textView = createAdditionalInfoTextView();
        int paddingTop = (int) getResources().getDimension(R.dimen.scrollable_additional_info_top_padding);
        textView.setPadding(0, paddingTop, 0, 0);

        additionalTopDataLayout.addView(textView, layoutParams);
        chartTopSectionViews.add(textView);
    }

    private void addSectionBottomAdditionalInfoView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        TextView textView = createAdditionalInfoTextView();

        additionalBottomDataLayout.addView(textView, layoutParams);
        chartBottomSectionViews.add(textView);
    }

    private TextView createAdditionalInfoTextView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(getTextTypeface());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.scrolling_text_size_money));

        return textView;
    }

    /**
     * Loads the font once and reuses it for every cell.
     */
    private Typeface getTextTypeface() {
        if (additionalInfoTypeface == null) {
            additionalInfoTypeface = Typeface.createFromAsset(getContext().getAssets(),
                    getContext().getString(R.string.proximanova_light));
        }
        return additionalInfoTypeface;
    }
}
