/*
 * Looks up LogoFragment's logo ImageView once at bind time and clears it on unbind, so the
 * fragment keeps no view reference afterwards.
 */
package com.fendetix.retailapp.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class LogoFragment_ViewBinding implements Unbinder {
  private LogoFragment target;

  public LogoFragment_ViewBinding(LogoFragment target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogoFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
  }
}
