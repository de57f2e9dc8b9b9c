/*
 * Binds BaseAuthFragment's forgotPasswordBtn view once in the constructor and drops the reference
 * in unbind, following ButterKnife's Unbinder contract.
 */
package com.fendetix.retailapp.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class BaseAuthFragment_ViewBinding implements Unbinder {
  private BaseAuthFragment target;

  public BaseAuthFragment_ViewBinding(BaseAuthFragment target, View source) {
    this.target = target;

    target.forgotPasswordBtn = Utils.findRequiredViewAsType(source, R.id.auth_forgot_password, "field 'forgotPasswordBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseAuthFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPasswordBtn = null;
  }
}
