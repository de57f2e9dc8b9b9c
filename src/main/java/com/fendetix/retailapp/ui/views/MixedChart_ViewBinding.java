/*
 * Connects MixedChart's view fields to the child views with matching ids and later detaches them.
 * The constructor looks each view up under source; the single-argument form uses the chart itself
 * as source, which matches binding the chart's own inflated children. Axis views and labels are
 * required, so a missing id fails the lookup, while the twelve month labels are optional and
 * listFilteringNull drops any missing one, leaving bottomAxeNames shorter and setData labelling
 * only those present. unbind nulls every field and the stored target.
 */
package com.fendetix.retailapp.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class MixedChart_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private MixedChart target;

    public MixedChart_ViewBinding(MixedChart target) {
        this(target, target);
    }

    public MixedChart_ViewBinding(MixedChart target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a required view is
        // absent.
        target.bottomAxe = Utils.findRequiredView(source, R.id.mixed_chart_bottom_axe, "field 'bottomAxe'");
        target.verticalAxeLabel = Utils.findRequiredViewAsType(source, R.id.mixed_chart_vertical_axe_left_label, "field 'verticalAxeLabel'", TextView.class);
        target.leftAxe = Utils.findRequiredView(source, R.id.mixed_chart_left_axe, "field 'leftAxe'");
        target.leftAxeTopValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_left_top, "field 'leftAxeTopValue'", TextView.class);
        target.leftAxeCenterValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_left_center, "field 'leftAxeCenterValue'", TextView.class);
        target.rightAxe = Utils.findRequiredView(source, R.id.mixed_chart_right_axe, "field 'rightAxe'");
        target.rightAxeTopValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_right_top, "field 'rightAxeTopValue'", TextView.class);
        target.rightAxeCenterValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_right_center, "field 'rightAxeCenterValue'", TextView.class);
        target.bottomAxeNames = Utils.listFilteringNull(
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend1, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend2, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend3, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend4, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend5, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend6, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend7, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend8, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend9, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend10, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend11, "field 'bottomAxeNames'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend12, "field 'bottomAxeNames'", TextView.class));
    }

    @Override
    public void unbind() {
        MixedChart target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, setData and setLeftAxisLabel must not run on the chart, as they dereference
        // these fields; onLayout checks bottomAxe for null and skips its work.
        target.bottomAxe = null;
        target.verticalAxeLabel = null;
        target.leftAxe = null;
        target.leftAxeTopValue = null;
        target.leftAxeCenterValue = null;
        target.rightAxe = null;
        target.rightAxeTopValue = null;
        target.rightAxeCenterValue = null;
        target.bottomAxeNames = null;
    }
}
