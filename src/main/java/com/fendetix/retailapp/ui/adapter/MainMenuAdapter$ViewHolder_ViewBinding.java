/*
 * Binds and unbinds the two views of a main-menu ViewHolder: the constructor looks up the title
 * TextView and the notification marker in the row view and stores them on the holder, and unbind()
 * sets them back to null. unbind() works once per binding; a second call throws
 * IllegalStateException because target was already cleared.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class MainMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMenuAdapter.ViewHolder target;

  @UiThread
  public MainMenuAdapter$ViewHolder_ViewBinding(MainMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.menuItemTitle = Utils.findRequiredViewAsType(source, R.id.menu_item_title, "field 'menuItemTitle'", TextView.class);
    target.notificationMarker = Utils.findRequiredView(source, R.id.menu_item_notification_marker, "field 'notificationMarker'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuItemTitle = null;
    target.notificationMarker = null;
  }
}
