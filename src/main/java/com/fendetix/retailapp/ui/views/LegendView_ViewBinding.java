/*
 * Connects LegendView's dot and title fields to the children with matching ids and fails if either
 * is missing or of another type. The one-argument constructor searches within the target itself.
 * unbind nulls both fields and forgets the target, so a second call throws IllegalStateException.
 */
package com.fendetix.retailapp.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class LegendView_ViewBinding implements Unbinder {
  private LegendView target;

  public LegendView_ViewBinding(LegendView target) {
    this(target, target);
  }

  public LegendView_ViewBinding(LegendView target, View view) {
    this.target = target;

    target.dotView = Utils.findRequiredViewAsType(view, R.id.legend_dot, "field 'dotView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(view, R.id.legend_name, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    LegendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotView = null;
    target.titleView = null;
  }
}
