/*
 * Shows one text tab per ViewPager page in a horizontal scrolling strip and keeps the selection in
 * step both ways. setViewPager records the pager, registers as its page-change listener and calls
 * notifyDataSetChanged, which rebuilds the tabs from the adapter's titles, clamps the selected
 * index and reapplies it. Tab clicks move the pager, and the pager's onPageSelected calls
 * setCurrentItem, which marks the matching TabView selected and posts a runnable that
 * smooth-scrolls it to the center. After each rebuild, padding is added to the tab row once layout
 * finishes, so the end tabs can also reach the center.
 */
package com.fendetix.retailapp.ui.views.pagerIndicator

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.ui.views.TypefaceTextView

/**
 * Horizontally scrolling row of text tabs bound to a [ViewPager]; the selected tab is scrolled to the center.
 */
class TabPageIndicator : HorizontalScrollView, PageIndicator {

    /**
     * Holds the TabView children in index order; child i is the tab for adapter page i.
     */
    internal val tabLayout: IcsLinearLayout
    private var mViewPager: ViewPager? = null
    private var mSelectedTabIndex: Int = 0

    /**
     * Pending centering scroll, kept so a newer request can cancel it and so it can be reposted on
     * attach or cancelled on detach; set to null once it has scrolled.
     */
    internal var tabSelector: Runnable? = null

    /**
     * Only moves the pager; the highlight follows when the pager reports the new page through
     * onPageSelected.
     */
    private val mTabClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            val tabView = view as TabView
            mViewPager?.setCurrentItem(tabView.index)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        isHorizontalScrollBarEnabled = false
        tabLayout = IcsLinearLayout(context, R.attr.vpiTabPageIndicatorStyle)
        // A WRAP_CONTENT width lets the row grow wider than this view so it can scroll.
        addView(tabLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an exact width, fill viewport stretches the tab row to at least this view's width.
        val lockedExpanded = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY
        isFillViewport = lockedExpanded

        val oldWidth = measuredWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newWidth = measuredWidth

        if (lockedExpanded && oldWidth != newWidth) {
            // Recenter scroll position
            setCurrentItem(mSelectedTabIndex)
        }
    }

    private fun animateToTab(position: Int) {
        val tabView = tabLayout.getChildAt(position)
        tabSelector?.let { removeCallbacks(it) }

        tabSelector = object : Runnable {
            override fun run() {
                val lastView = tabLayout.getChildAt(tabLayout.childCount - 1)

                // Wait for the next layout pass when the tabs end exactly at the layout's right edge
                if (lastView.right != tabLayout.width) {
                    animate()
                } else {
                    val vto = tabLayout.viewTreeObserver
                    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            animate()
                            vto.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }

            private fun animate() {
                // Centers the tab, e.g. tab left 500, tab width 120 and view width 400 give 500 -
                // 140 = 360.
                val scrollPos = tabView.left - (width - tabView.width) / 2
                smoothScrollTo(scrollPos, 0)
                tabSelector = null
            }
        }

        // Runs later from the view's message queue rather than inside this call.
        tabSelector?.let { post(it) }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reposts a scroll that a detach cancelled before it ran.
        tabSelector?.let { post(it) }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabSelector?.let { removeCallbacks(it) }
    }

    private fun addTab(index: Int, text: CharSequence, resId: Int = 0) {
        val tabView = TabView(context)
        tabView.index = index
        tabView.text = text
        tabView.isFocusable = true
        tabView.setOnClickListener(mTabClickListener)

        // The asset path comes from a string resource, and the typeface is loaded again for each
        // tab.
        tabView.setTypeface(Typeface.createFromAsset(
                tabView.context.assets, tabView.context.getString(R.string.gotham_bold)))
        tabView.gravity = Gravity.CENTER
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabView.resources.getDimension(R.dimen.tab_indicator_text_size))
        tabView.setTextColor(Color.WHITE)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        tabLayout.addView(tabView, params)
    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

    override fun onPageScrollStateChanged(arg0: Int) {}

    override fun onPageSelected(arg0: Int) {
        setCurrentItem(arg0)
    }

    override fun setViewPager(view: ViewPager) {
        if (mViewPager === view) {
            return
        }
        if (view.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }

        mViewPager = view
        // No tabs may exist yet, so this mainly records the index, which notifyDataSetChanged
        // below applies to the rebuilt tabs.
        val initialPosition = view.currentItem
        setCurrentItem(initialPosition)
        view.addOnPageChangeListener(this)

        notifyDataSetChanged()
    }

    override fun notifyDataSetChanged() {
        tabLayout.removeAllViews()
        mViewPager?.adapter?.let { adapter ->
            for (i in 0 until adapter.count) {
                // Null titles become empty tabs, so the tab count always matches the adapter
                // count.
                val title = adapter.getPageTitle(i) ?: EMPTY_TITLE
                addTab(i, title)
            }
            // Keeps the selection in range when pages were removed, e.g. index 5 with 3 pages
            // becomes 2; with 0 pages it becomes -1 and no tab is selected.
            if (mSelectedTabIndex >= adapter.count) {
                mSelectedTabIndex = adapter.count - 1
            }
        }
        setCurrentItem(mSelectedTabIndex)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the padding is set once per rebuild, after the tabs have
                // widths.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                setOverScrollPadding()
            }
        })
        requestLayout()
    }

    override fun setViewPager(view: ViewPager, initialPosition: Int) {
        setViewPager(view)
        // The pager reports a change only when the page differs, so the explicit call below also
        // covers the pager already being on that page.
        view.currentItem = initialPosition
        setCurrentItem(initialPosition)
    }

    override fun setCurrentItem(item: Int) {
        // Stored before the loop because TabView.setSelected reads it to choose padding.
        mSelectedTabIndex = item
        val tabCount = tabLayout.childCount
        for (i in 0 until tabCount) {
            val child = tabLayout.getChildAt(i)
            val isSelected = i == item
            child.isSelected = isSelected
            if (child.isSelected) {
                animateToTab(item)
            }
        }
    }

    private inner class TabView constructor(context: Context)
        : TypefaceTextView(context, null, R.attr.vpiTabPageIndicatorStyle) {

        /**
         * Adapter page position for this tab, read by the click listener.
         */
        internal var index: Int = 0

        init {
            isAllCaps = true
        }

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (isSelected) {
                setBackgroundResource(R.drawable.bg_tab_selected)
                setCustomTypeface(context.getString(R.string.gotham_bolditalic))
            } else {
                setBackgroundColor(Color.TRANSPARENT)
                // The tab just left of the selected one gets no right padding, e.g. with tab 3
                // selected, tab 2 ends flush against it; a selected tab keeps whatever padding it
                // had.
                val rightPaddingTab = if (index == mSelectedTabIndex - 1) 0 else dpToPx(12)
                setPadding(0, 0, rightPaddingTab, dpToPx(14))
                setCustomTypeface(context.getString(R.string.gotham_bold))
            }
        }
    }

    // Lets the first and last tabs scroll to the center of the indicator
    private fun setOverScrollPadding() {
        // E.g. width 400 and a first tab 100 wide give 150, so scroll position 0 centers the first
        // tab.
        val leftPadding = width / 2 - if (tabLayout.childCount > 0) tabLayout.getChildAt(0).width / 2 else 0
        val rightPadding = width / 2 - if (tabLayout.childCount > 0) tabLayout.getChildAt(tabLayout.childCount - 1).width / 2 else 0
        tabLayout.setPadding(leftPadding, 0, rightPadding, 0)
    }

    companion object {
        /**
         * Used when the adapter returns no title for a page.
         */
        private val EMPTY_TITLE = ""
    }
}
