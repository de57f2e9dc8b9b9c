/*
 * Fills the two text fields of a category-row holder by looking up their ids in the inflated row,
 * and clears them again on unbind. The first unbind nulls the stored target, so a second unbind
 * throws instead of silently doing nothing.
 */
package com.fendetix.retailapp.ui.adapter.stockTurnsCategoryAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class StockTurnsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockTurnsCategoryAdapter.ViewHolder target;

  public StockTurnsCategoryAdapter$ViewHolder_ViewBinding(StockTurnsCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView fails here, with the
    // quoted field name in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.stock_turn_category_name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.stock_turn_category_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    StockTurnsCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
