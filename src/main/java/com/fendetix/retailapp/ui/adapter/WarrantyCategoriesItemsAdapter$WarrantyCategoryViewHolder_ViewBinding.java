/*
 * Attaches the three TextViews of a WarrantyCategoriesItemsAdapter row holder, found by id in the
 * row view, and releases them again on unbind. It mirrors the binder for WarrantyCategoriesAdapter
 * and uses the same view ids, but targets a separate holder type.
 */
package com.fendetix.retailapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class WarrantyCategoriesItemsAdapter$WarrantyCategoryViewHolder_ViewBinding implements Unbinder {
  private WarrantyCategoriesItemsAdapter.WarrantyCategoryViewHolder target;

  public WarrantyCategoriesItemsAdapter$WarrantyCategoryViewHolder_ViewBinding(
      WarrantyCategoriesItemsAdapter.WarrantyCategoryViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes these lookups throw with the field
    // named in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.warranty_category_name, "field 'name'", TextView.class);
    target.dia = Utils.findRequiredViewAsType(source, R.id.warranty_category_dia, "field 'dia'", TextView.class);
    target.mtd = Utils.findRequiredViewAsType(source, R.id.warranty_category_mtd, "field 'mtd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarrantyCategoriesItemsAdapter.WarrantyCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.name = null;
    target.dia = null;
    target.mtd = null;
  }
}
