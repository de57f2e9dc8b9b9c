/*
 * Looks up the child views of an ExtendedMixedChart by resource id and stores them in its fields,
 * then nulls them again on unbind. The one-argument constructor searches the chart itself, and the
 * two-argument one searches any given source view. The axis views and axis labels are required.
 * The twelve bottom legend labels are optional and are gathered into one list, with absent ones
 * dropped. Each instance can be unbound only once, because unbind clears the stored target before
 * it releases the fields.
 */
package com.fendetix.retailapp.ui.views.extendedMixedChart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class ExtendedMixedChart_ViewBinding implements Unbinder {
  /**
   * Chart whose fields are filled. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ExtendedMixedChart target;

  public ExtendedMixedChart_ViewBinding(ExtendedMixedChart target) {
    this(target, target);
  }

  /**
   * A required lookup throws an exception naming the field when its id is absent from source, or,
   * for the typed lookups, when the view is not a TextView. So the chart never receives a partial
   * set of axis views.
   */
  public ExtendedMixedChart_ViewBinding(ExtendedMixedChart target, View source) {
    this.target = target;

    target.bottomAxe = Utils.findRequiredView(source, R.id.mixed_chart_bottom_axe, "field 'bottomAxe'");
    target.verticalAxeLeftLabel = Utils.findRequiredViewAsType(source, R.id.mixed_chart_vertical_axe_left_label, "field 'verticalAxeLeftLabel'", TextView.class);
    target.verticalAxeRightLabel = Utils.findRequiredViewAsType(source, R.id.mixed_chart_vertical_axe_right_label, "field 'verticalAxeRightLabel'", TextView.class);
    target.leftAxe = Utils.findRequiredView(source, R.id.mixed_chart_left_axe, "field 'leftAxe'");
    target.leftAxeTopValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_left_top, "field 'leftAxeTopValue'", TextView.class);
    target.leftAxeCenterValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_left_center, "field 'leftAxeCenterValue'", TextView.class);
    target.rightAxe = Utils.findRequiredView(source, R.id.mixed_chart_right_axe, "field 'rightAxe'");
    target.rightAxeTopValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_right_top, "field 'rightAxeTopValue'", TextView.class);
    target.rightAxeCenterValue = Utils.findRequiredViewAsType(source, R.id.mixed_chart_right_center, "field 'rightAxeCenterValue'", TextView.class);
    // Legend ids missing from the layout yield nulls, and listFilteringNull removes them. The list
    // keeps layout order but may hold fewer than twelve labels: a layout with only legend1 to
    // legend6 gives a six-item list.
    target.bottomAxeNames = Utils.listFilteringNull(Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend1, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend2, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend3, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend4, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend5, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend6, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend7, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend8, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend9, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend10, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend11, "field 'bottomAxeNames'", TextView.class), Utils.findOptionalViewAsType(source, R.id.mixed_chart_bottom_legend12, "field 'bottomAxeNames'", TextView.class));
  }

  @Override
  public void unbind() {
    ExtendedMixedChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call reaches the exception above.
    this.target = null;

    // Releases every bound view so the chart no longer refers to the inflated hierarchy after
    // unbinding.
    target.bottomAxe = null;
    target.verticalAxeLeftLabel = null;
    target.verticalAxeRightLabel = null;
    target.leftAxe = null;
    target.leftAxeTopValue = null;
    target.leftAxeCenterValue = null;
    target.rightAxe = null;
    target.rightAxeTopValue = null;
    target.rightAxeCenterValue = null;
    target.bottomAxeNames = null;
  }
}
