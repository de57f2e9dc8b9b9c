/*
 * Adds nothing to ViewPager; the two constructors pass through so it can be built in code or
 * inflated from XML.
 */
package com.fendetix.retailapp.ui.views.doubleViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The horizontally paging base of DoubleViewPager.
 */
public class HorizontalViewPager extends ViewPager {

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalViewPager(Context context) {
        super(context);
    }
}
