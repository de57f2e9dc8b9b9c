/*
 * Binds CoverageLineView's three text views and its line container by id from the given source,
 * and sets them back to null in unbind.
 */
package com.fendetix.retailapp.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class CoverageLineView_ViewBinding implements Unbinder {
  private CoverageLineView target;

  public CoverageLineView_ViewBinding(CoverageLineView target) {
    // The view is its own source, because its layout is inflated into itself.
    this(target, target);
  }

  public CoverageLineView_ViewBinding(CoverageLineView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.coverage_line_title, "field 'titleView'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.coverage_line_value, "field 'valueView'", TextView.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.coverage_line_bg_view, "field 'bgView'", TextView.class);
    // Looked up without a type check because the field is a plain View; a missing id still throws.
    target.lineContainer = Utils.findRequiredView(source, R.id.coverage_line_container, "field 'lineContainer'");
  }

  @Override
  public void unbind() {
    CoverageLineView target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.valueView = null;
    target.bgView = null;
    target.lineContainer = null;
  }
}
