/*
 * Connects a PasswordRecoveryFragment to its inflated layout. The constructor looks up toolbar and
 * email in the given source view and wires the recovery button to onRecoveryPassword, and unbind
 * undoes all of this once.
 */
package com.fendetix.retailapp.ui.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class PasswordRecoveryFragment_ViewBinding implements Unbinder {
  private PasswordRecoveryFragment target;

  private View view7f09036b;

  public PasswordRecoveryFragment_ViewBinding(final PasswordRecoveryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.screen_reordering_toolbar, "field 'toolbar'", Toolbar.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.auth_email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recovery_password, "method 'onRecoveryPassword'");
    view7f09036b = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a rapid
    // double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecoveryPassword();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordRecoveryFragment target = this.target;
    // A second unbind throws instead of doing nothing, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.email = null;

    // Detaching the listener drops the reference it holds to the fragment.
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
  }
}
