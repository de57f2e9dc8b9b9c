/*
 * Looks up the child views of a WarrantyLinearChart by resource id and assigns them to its
 * package-visible fields, then nulls those fields on unbind. The one-argument constructor searches
 * the chart itself, and the two-argument one searches any source view. The axes, the axis label
 * and the four left-axis value labels are required. The twelve bottom legend labels are optional
 * and are collected into a single list. Each instance can be unbound only once.
 */
package com.fendetix.retailapp.ui.views.extendedMixedChart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class WarrantyLinearChart_ViewBinding implements Unbinder {
  /**
   * Chart being bound. unbind sets it to null, which marks the binding as released.
   */
  private WarrantyLinearChart target;

  public WarrantyLinearChart_ViewBinding(WarrantyLinearChart target) {
    this(target, target);
  }

  public WarrantyLinearChart_ViewBinding(WarrantyLinearChart target, View source) {
    this.target = target;

    // Required lookups throw when an id is absent from source, or, for the typed ones, when the
    // view is not a TextView. WarrantyLinearChart.onLayout reads leftAxe and verticalAxeLeftLabel
    // once bottomAxe is set, without checking them for null, so all of these must resolve.
    target.bottomAxe = Utils.findRequiredView(source, R.id.linear_chart_bottom_axe, "field 'bottomAxe'");
    target.verticalAxeLeftLabel = Utils.findRequiredViewAsType(source, R.id.linear_chart_vertical_axe_left_label, "field 'verticalAxeLeftLabel'", TextView.class);
    target.leftAxe = Utils.findRequiredView(source, R.id.linear_chart_left_axe, "field 'leftAxe'");
    target.leftAxeMaxValue = Utils.findRequiredViewAsType(source, R.id.linear_chart_left_max, "field 'leftAxeMaxValue'", TextView.class);
    target.leftAxeUpperQuartileValue = Utils.findRequiredViewAsType(source, R.id.linear_chart_left_upper_quartile, "field 'leftAxeUpperQuartileValue'", TextView.class);
    target.leftAxeMedianValue = Utils.findRequiredViewAsType(source, R.id.linear_chart_left_median, "field 'leftAxeMedianValue'", TextView.class);
    target.leftAxeLowerQuartileValue = Utils.findRequiredViewAsType(source, R.id.linear_chart_left_lower_quartile, "field 'leftAxeLowerQuartileValue'", TextView.class);
    // Absent legend ids are filtered out, so setData and setBottomAxisLabels iterate only the
    // labels the layout defines, in id order.
    target.bottomAxeNames = Utils.listFilteringNull(Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend1, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend2, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend3, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend4, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend5, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend6, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend7, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend8, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend9, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend10, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend11, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.linear_chart_bottom_legend12, "field 'bottomAxeNames'", TextView.class));
  }

  @Override
  public void unbind() {
    WarrantyLinearChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any repeat call hit the exception above.
    this.target = null;

    // After this, the bottomAxe check in onLayout skips recomputing the plotting area.
    target.bottomAxe = null;
    target.verticalAxeLeftLabel = null;
    target.leftAxe = null;
    target.leftAxeMaxValue = null;
    target.leftAxeUpperQuartileValue = null;
    target.leftAxeMedianValue = null;
    target.leftAxeLowerQuartileValue = null;
    target.bottomAxeNames = null;
  }
}
