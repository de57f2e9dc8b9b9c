/*
 * Connects ScrollableChart's annotated fields to the views in its inflated layout, the work
 * ButterKnife.bind does for the chart. The constructor looks up each view by id in source. A
 * lookup throws an exception naming the field if the id is missing, or, for typed fields, if the
 * view has another type. unbind clears every field and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.fendetix.retailapp.ui.views.scrollableChart;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class ScrollableChart_ViewBinding implements Unbinder {
  private ScrollableChart target;

  public ScrollableChart_ViewBinding(ScrollableChart target) {
    // Uses the chart itself as the view tree to search.
    this(target, target);
  }

  public ScrollableChart_ViewBinding(ScrollableChart target, View source) {
    this.target = target;

    target.extraY = Utils.findRequiredView(source, R.id.scrollable_extra_y, "field 'extraY'");
    target.top = Utils.findRequiredViewAsType(source, R.id.scrollable_left_axe_top, "field 'top'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.scrollable_left_axe_center, "field 'center'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.scrollable_horizontal_scroll, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.scrollableInnerChart = Utils.findRequiredViewAsType(source, R.id.scrollable_inner, "field 'scrollableInnerChart'", ScrollableInnerChart.class);
    target.additionalTopDataLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_chart_additional_top_data_layout, "field 'additionalTopDataLayout'", LinearLayout.class);
    target.additionalBottomDataLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_chart_additional_bottom_data_layout, "field 'additionalBottomDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScrollableChart target = this.target;
    // Clearing target before the fields means unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extraY = null;
    target.top = null;
    target.center = null;
    target.horizontalScrollView = null;
    target.scrollableInnerChart = null;
    target.additionalTopDataLayout = null;
    target.additionalBottomDataLayout = null;
  }
}
