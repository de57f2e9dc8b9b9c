/*
 * Binds WarrantySummaryTableCell's currency, value and percent text views from a source view, and
 * unbind nulls them. The one-argument constructor uses the cell itself as the source.
 */
package com.fendetix.retailapp.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class WarrantySummaryTableCell_ViewBinding implements Unbinder {
    private WarrantySummaryTableCell target;

    public WarrantySummaryTableCell_ViewBinding(WarrantySummaryTableCell target) {
        this(target, target);
    }

    public WarrantySummaryTableCell_ViewBinding(WarrantySummaryTableCell target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing under source or the view found is not a
        // TextView.
        target.currency = Utils.findRequiredViewAsType(source, R.id.warranty_summary_cell_currency, "field 'currency'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.warranty_summary_cell_value, "field 'value'", TextView.class);
        target.percent = Utils.findRequiredViewAsType(source, R.id.warranty_summary_cell_percent, "field 'percent'", TextView.class);
    }

    @Override
    public void unbind() {
        WarrantySummaryTableCell target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.currency = null;
            target.value = null;
            target.percent = null;
        }
    }
}
