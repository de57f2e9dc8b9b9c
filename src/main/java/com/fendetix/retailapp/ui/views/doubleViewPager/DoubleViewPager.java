/*
 * Adds nothing to HorizontalViewPager beyond its two constructors, so it can be used under its own
 * name in layouts.
 */
package com.fendetix.retailapp.ui.views.doubleViewPager;

import android.content.Context;
import android.util.AttributeSet;

public class DoubleViewPager extends HorizontalViewPager {

// region Constructor

    public DoubleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleViewPager(Context context) {
        super(context);
    }

    // endregion
}
