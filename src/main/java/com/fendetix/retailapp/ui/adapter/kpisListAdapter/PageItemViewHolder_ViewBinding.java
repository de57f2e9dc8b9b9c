/*
 * Finds the four views of a PageItemViewHolder by id and stores them in its fields; unbind
 * reverses that. The container and the arrow are kept as plain Views, while the icon and title
 * lookups also check for ImageView and TextView.
 */
package com.fendetix.retailapp.ui.adapter.kpisListAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class PageItemViewHolder_ViewBinding implements Unbinder {
  private PageItemViewHolder target;

  public PageItemViewHolder_ViewBinding(PageItemViewHolder target, View source) {
    this.target = target;

    // These lookups throw if the id is absent from the row view.
    target.kpiInfoContainer = Utils.findRequiredView(source, R.id.kpi_info_container, "field 'kpiInfoContainer'");
    target.arrow = Utils.findRequiredView(source, R.id.kpi_selected_arrow, "field 'arrow'");
    target.kpiIcon = Utils.findRequiredViewAsType(source, R.id.kpi_icon, "field 'kpiIcon'", ImageView.class);
    target.kpiTitle = Utils.findRequiredViewAsType(source, R.id.kpi_title, "field 'kpiTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageItemViewHolder target = this.target;
    // Refuses a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kpiInfoContainer = null;
    target.arrow = null;
    target.kpiIcon = null;
    target.kpiTitle = null;
  }
}
