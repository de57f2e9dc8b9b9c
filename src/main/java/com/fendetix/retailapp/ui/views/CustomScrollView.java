/*
 * A horizontal scroller whose touch handling can be switched off: while the flag is false, both
 * touch callbacks return false without consulting the superclass, so the view neither scrolls nor
 * takes drags away from its children.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomScrollView extends HorizontalScrollView {
    /**
     * Starts true, so the view acts as a plain horizontal scroller until
     * setScrollingEnabled(false) is called.
     */
    private boolean enableScrolling = true;

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isScrollingEnabled() {
        return enableScrolling;
    }

    public void setScrollingEnabled( boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuits when disabled: the superclass never sees the event, so this view keeps no
        // drag state and children receive the touches.
        return  isScrollingEnabled() && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return  isScrollingEnabled() && super.onTouchEvent(event);
    }
}
