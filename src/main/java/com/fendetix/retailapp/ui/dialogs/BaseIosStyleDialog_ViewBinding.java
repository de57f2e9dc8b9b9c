/*
 * Connects the base dialog's view fields to the inflated layout by id and sends clicks on the two
 * buttons to the dialog's click handlers. unbind undoes this: it nulls the dialog's view fields
 * and removes the click listeners. Because target is cleared first, a second unbind throws.
 */
package com.fendetix.retailapp.ui.dialogs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class BaseIosStyleDialog_ViewBinding implements Unbinder {
  private BaseIosStyleDialog target;

  /**
   * Kept apart from the dialog's own fields so that unbind can still remove the listeners after
   * those fields are nulled.
   */
  private View positiveBtnView;
  private View negativeBtnView;

  public BaseIosStyleDialog_ViewBinding(BaseIosStyleDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'tvTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'content'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_btn_positive, "field 'btnPositive' and method 'onPositiveBtnClick'");
    target.btnPositive = Utils.castView(view, R.id.dialog_btn_positive, "field 'btnPositive'", TextView.class);
    positiveBtnView = view;
    // The debouncing listener ignores a click that follows another before the first has been
    // handled, so a quick double tap does not run the handler and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_btn_negative, "field 'btnNegative' and method 'onNegativeBtnClick'");
    target.btnNegative = Utils.castView(view, R.id.dialog_btn_negative, "field 'btnNegative'", TextView.class);
    negativeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeBtnClick();
      }
    });
    // The divider is bound as a plain View because only its visibility is changed.
    target.btnDividerView = Utils.findRequiredView(source, R.id.btn_divider, "field 'btnDividerView'");
  }

  @Override
  public void unbind() {
    BaseIosStyleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.content = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.btnDividerView = null;

    // Removing the listeners keeps the views from calling the dialog after it has been unbound.
    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
  }
}
