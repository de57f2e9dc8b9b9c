/*
 * Binds AlertIconView's alertIcon by id from a source view and clears it again in unbind.
 */
package com.fendetix.retailapp.ui.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class AlertIconView_ViewBinding implements Unbinder {
  private AlertIconView target;

  public AlertIconView_ViewBinding(AlertIconView target) {
    // The view searches its own children, since its layout is inflated into itself.
    this(target, target);
  }

  public AlertIconView_ViewBinding(AlertIconView target, View source) {
    this.target = target;

    target.alertIcon = Utils.findRequiredViewAsType(source, R.id.alert_icon, "field 'alertIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlertIconView target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertIcon = null;
  }
}
