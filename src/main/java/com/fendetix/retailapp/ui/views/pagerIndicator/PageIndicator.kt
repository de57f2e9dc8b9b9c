package com.fendetix.retailapp.ui.views.pagerIndicator

import androidx.viewpager.widget.ViewPager

/**
 * An indicator bound to a [ViewPager]: it follows the pager's page changes and can select a page.
 */
interface PageIndicator : ViewPager.OnPageChangeListener {

    fun setViewPager(view: ViewPager)

    fun setViewPager(view: ViewPager, initialPosition: Int)

    fun setCurrentItem(item: Int)

    /** Rebuilds the indicator after the pager's adapter changed. */
    fun notifyDataSetChanged()
}
