package com.fendetix.retailapp.ui.viewPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

open class VerticalViewPager : ViewPager {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setPageTransformer(true, VerticalPageTransformer())
        // Turn the over-scroll effect off
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    inner class VerticalPageTransformer  : PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // position is the page's offset from the current page: 0 centred, -1 one page before,
            // 1 one page after.
            when {
                position < -1 -> // [-Infinity,-1)
                    // This page is way off-screen.
                    view.alpha = 0f

                position <= 1 -> {
                    view.alpha = 1f
                    // Counteract the default slide transition
                    view.translationX = view.width * -position

                    //set Y position to swipe in from top
                    val yPosition = position * view.height
                    view.translationY = yPosition
                }
                else -> // (1,+Infinity]
                    // This page is way off-screen.
                    view.alpha = 0f
            }
        }
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private fun swapXY(ev : MotionEvent) : MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // Coordinates are scaled as well as swapped, e.g. on a 1000x2000 view, y = 1000 becomes x
        // = 500.
        val newX = ev.y / height * width
        val newY = ev.x / width * height

        ev.setLocation(newX, newY)

        return ev
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // swapXY changes ev in place; applying it twice restores the original coordinates.
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev) // return touch coordinates to original reference frame for any child views
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }
}
