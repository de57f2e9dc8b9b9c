/*
 * A vertical pager whose swiping can be switched off. While isPagingEnabled is false, both touch
 * handlers return false without reaching the superclass, so no drag is intercepted or handled.
 */
package com.fendetix.retailapp.ui.viewPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class PageViewPager : VerticalViewPager {

    var isPagingEnabled = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onInterceptTouchEvent(event)
    }
}
