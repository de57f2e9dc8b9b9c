/*
 * Binds StoplightView's triangle text view from a source view, and unbind nulls the field. The
 * one-argument constructor uses the view itself as the source.
 */
package com.fendetix.retailapp.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendetix.retailapp.R;

public class StoplightView_ViewBinding implements Unbinder {
    private StoplightView target;

    public StoplightView_ViewBinding(StoplightView target) {
        this(target, target);
    }

    public StoplightView_ViewBinding(StoplightView target, View source) {
        this.target = target;
        // Throws if the id is missing or the found view is not a TextView.
        target.triangleView = Utils.findRequiredViewAsType(source, R.id.stoplight_triangle, "field 'triangleView'", TextView.class);
    }

    @Override
    public void unbind() {
        StoplightView target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.triangleView = null;
        }
    }
}
