/*
 * Binds AuthFragment's views: the constructor finds each required view in the source hierarchy,
 * assigns the fragment's fields and attaches debounced click listeners that forward to its
 * handlers. unbind reverses this by nulling the fields, detaching the listeners and then unbinding
 * the base class. It may run only once per binding.
 */
package com.fendetix.retailapp.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class AuthFragment_ViewBinding extends BaseAuthFragment_ViewBinding {
  private AuthFragment target;

  /**
   * Clicked views are kept so unbind can detach their listeners. Login and forgot-password have no
   * fragment field, so these references are their only handle.
   */
  private View fingerprintClickView;

  private View supportEmailClickView;

  private View usaMexRestPhoneClickView;

  private View brasilPhoneClickView;

  private View loginView;

  private View forgotPasswordView;

  public AuthFragment_ViewBinding(final AuthFragment target, View source) {
    // The base class binds its own views first, before this class touches the target.
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws, with the description string naming the field in the message.
    target.authFormContainer = Utils.findRequiredView(source, R.id.auth_form_container, "field 'authFormContainer'");
    target.authFormLoadingContainer = Utils.findRequiredView(source, R.id.auth_form_loading_container, "field 'authFormLoadingContainer'");
    target.authContactsLinearLayout = Utils.findRequiredView(source, R.id.authContactsLinearLayout, "field 'authContactsLinearLayout'");
    target.emailField = Utils.findRequiredViewAsType(source, R.id.auth_email, "field 'emailField'", EditText.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.auth_password, "field 'passwordField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fingerprint, "field 'fingerprint' and method 'onFingerprintClick'");
    target.fingerprint = view;
    fingerprintClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFingerprintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_email, "field 'supportEmail' and method 'OnSupportEmailClick'");
    target.supportEmail = view;
    supportEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSupportEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.usaMexRestPhone, "field 'usaMexRestPhone' and method 'OnUsaMexRestPhoneClick'");
    target.usaMexRestPhone = view;
    usaMexRestPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnUsaMexRestPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.brasilPhone, "field 'brasilPhone' and method 'OnBrasilPhoneClick'");
    target.brasilPhone = view;
    brasilPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBrasilPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_login, "method 'onLogin'");
    loginView = view;
    // Debouncing matters most here, since each onLogin call that passes validation starts its own
    // login subscription.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_forgot_password, "method 'onForgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    AuthFragment target = this.target;
    // A second call throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are why AuthFragment's credential getters and reloadAppData check the fields
    // before use.
    target.authFormContainer = null;
    target.authFormLoadingContainer = null;
    target.authContactsLinearLayout = null;
    target.emailField = null;
    target.passwordField = null;
    target.fingerprint = null;
    target.supportEmail = null;
    target.usaMexRestPhone = null;
    target.brasilPhone = null;

    fingerprintClickView.setOnClickListener(null);
    fingerprintClickView = null;
    supportEmailClickView.setOnClickListener(null);
    supportEmailClickView = null;
    usaMexRestPhoneClickView.setOnClickListener(null);
    usaMexRestPhoneClickView = null;
    brasilPhoneClickView.setOnClickListener(null);
    brasilPhoneClickView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;

    // The base bindings are cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
