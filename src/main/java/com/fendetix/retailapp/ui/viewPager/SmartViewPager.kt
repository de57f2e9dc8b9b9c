/*
 * A horizontal pager that, once a gesture scrolls mainly sideways, asks its parent not to
 * intercept touches until the finger lifts. This keeps an enclosing scrollable parent from taking
 * horizontal swipes.
 */
package com.fendetix.retailapp.ui.viewPager

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SmartViewPager : ViewPager {
    private val mGestureDetector: GestureDetector
    private var mIsLockOnHorizontalAxis: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mGestureDetector = GestureDetector(context, XScrollDetector())
    }

    inner class XScrollDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // True only when this scroll step moves farther in X than in Y. For example, distanceX
            // 12 and distanceY 5 lock the gesture.
            return Math.abs(distanceX) > Math.abs(distanceY)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Once locked, the detector is no longer consulted, so the lock holds for the rest of the
        // gesture.
        if (!mIsLockOnHorizontalAxis) {
            mIsLockOnHorizontalAxis = mGestureDetector.onTouchEvent(event)
        }
        if (event.action == MotionEvent.ACTION_UP) mIsLockOnHorizontalAxis = false
        parent.requestDisallowInterceptTouchEvent(mIsLockOnHorizontalAxis)
        return super.onTouchEvent(event)
    }
}
