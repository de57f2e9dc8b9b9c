/*
 * Binds and unbinds the group title of a tutorial-group ViewHolder: the constructor finds the
 * title TextView in the row view and stores it on the holder, and unbind() sets it back to null. A
 * second unbind() throws IllegalStateException because target is already cleared.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class TutorialsGroupListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TutorialsGroupListAdapter.ViewHolder target;

  @UiThread
  public TutorialsGroupListAdapter$ViewHolder_ViewBinding(TutorialsGroupListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialsGroupListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTitle = null;
  }
}
