/*
 * Binds ColorPercentageView's dot, name and two percentage text views, each looked up by id and
 * checked for type, and sets all four back to null in unbind.
 */
package com.fendetix.retailapp.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class ColorPercentageView_ViewBinding implements Unbinder {
  private ColorPercentageView target;

  public ColorPercentageView_ViewBinding(ColorPercentageView target) {
    // Uses the view as its own source, because its layout is inflated into itself.
    this(target, target);
  }

  public ColorPercentageView_ViewBinding(ColorPercentageView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has the wrong type, and names the field
    // in the message.
    target.dot = Utils.findRequiredViewAsType(source, R.id.color_percentage_dot, "field 'dot'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.color_percentage_name, "field 'name'", TextView.class);
    target.percentFirst = Utils.findRequiredViewAsType(source, R.id.color_percentage_percent_first, "field 'percentFirst'", TextView.class);
    target.percentSecond = Utils.findRequiredViewAsType(source, R.id.color_percentage_percent_second, "field 'percentSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorPercentageView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dot = null;
    target.name = null;
    target.percentFirst = null;
    target.percentSecond = null;
  }
}
