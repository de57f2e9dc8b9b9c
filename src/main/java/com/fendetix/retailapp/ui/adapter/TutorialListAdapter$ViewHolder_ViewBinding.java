/*
 * Binds and unbinds the two views of a tutorial ViewHolder: the constructor finds the thumbnail
 * ImageView and the title TextView in the row view and stores them on the holder, and unbind()
 * sets both back to null. unbind() works once per binding; calling it again throws
 * IllegalStateException because target has already been cleared.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class TutorialListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TutorialListAdapter.ViewHolder target;

  @UiThread
  public TutorialListAdapter$ViewHolder_ViewBinding(TutorialListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tutorialImage = Utils.findRequiredViewAsType(source, R.id.tutorial_thumbnail, "field 'tutorialImage'", ImageView.class);
    target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.tutorial_title, "field 'tutorialTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialImage = null;
    target.tutorialTitle = null;
  }
}
