package com.fendetix.retailapp.ui.views.pagerIndicator

import android.content.Context
import android.widget.LinearLayout

/**
 * Horizontal row of the tabs whose divider, shown dividers and divider padding come from the
 * style that the theme attribute [themeAttr] names.
 */
class IcsLinearLayout(context: Context, themeAttr: Int) : LinearLayout(context) {

    init {
        val a = context.obtainStyledAttributes(null, LL_ATTRS, themeAttr, 0)
        dividerDrawable = a.getDrawable(0)
        showDividers = a.getInt(1, SHOW_DIVIDER_NONE)
        dividerPadding = a.getDimensionPixelSize(2, 0)
        a.recycle()
    }

    companion object {
        // Sorted by id, as obtainStyledAttributes needs.
        private val LL_ATTRS = intArrayOf(
            android.R.attr.divider,
            android.R.attr.showDividers,
            android.R.attr.dividerPadding
        )
    }
}
