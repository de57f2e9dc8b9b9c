/*
 * Binds PercentLegendChart's legend views and the total-amount label from a source view, and
 * unbind nulls the view fields again. The one-argument constructor uses the chart itself as the
 * source. That is the form ButterKnife.bind(this) uses in onFinishInflate, after the legend layout
 * has been inflated.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class PercentLegendChart_ViewBinding implements Unbinder {
    private PercentLegendChart target;

    public PercentLegendChart_ViewBinding(PercentLegendChart target) {
        this(target, target);
    }

    public PercentLegendChart_ViewBinding(PercentLegendChart target, View source) {
        this.target = target;
        // Throws if the id is not found under source. The quoted field name is used in that error
        // message.
        target.legendContainer = Utils.findRequiredView(source, R.id.legend_container, "field 'legendContainer'");
        target.topText = Utils.findRequiredViewAsType(source, R.id.legend_top_text, "field 'topText'", TextView.class);
        target.bottomText = Utils.findRequiredViewAsType(source, R.id.legend_bottom_text, "field 'bottomText'", TextView.class);
        target.totalText = Utils.findRequiredViewAsType(source, R.id.legend_total_text, "field 'totalText'", TextView.class);
        Context context = source.getContext();
        // The string is resolved once here, so it never follows later locale changes.
        target.totalAmount = context.getResources().getString(R.string.total_amount);
    }

    @Override
    public void unbind() {
        PercentLegendChart target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.legendContainer = null;
            target.topText = null;
            target.bottomText = null;
            // totalAmount is not cleared and keeps its string.
            target.totalText = null;
        }
    }
}
