/*
 * Serves one EntityKpiPageFragment per KpiPage, passing the page's enum ordinal as the fragment
 * argument and its title as the tab title. Only the visible fragment is resumed.
 */
package com.fendetix.retailapp.presentation.entity.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.fendetix.retailapp.presentation.entityKpiPage.EntityKpiPageFragment

class EntityKpiPagerAdapter(
        private val pages: List<KpiPage>,
        fm: FragmentManager
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): EntityKpiPageFragment {
        return EntityKpiPageFragment.newInstance(pages[position].page.ordinal)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].title
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as changed makes notifyDataSetChanged rebuild all page items.
        return PagerAdapter.POSITION_NONE
    }
}
