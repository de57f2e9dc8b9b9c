/*
 * Shows one Page as two swipeable tabs: index 1 is the table fragment and every other index is the
 * KPI fragment. Both come from KpiFragmentFactory using page.ordinal. Only the visible tab is
 * resumed.
 */
package com.fendetix.retailapp.presentation.entityKpiPage.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fendetix.retailapp.dataModel.Page

class KpiPagePagerAdapter(fm: FragmentManager, private val page: Page) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Only index 1 selects the table. Since getCount is 2, index 0 is the only other value and
        // it gives the KPI view.
        return if (position == 1) {
            KpiFragmentFactory.getTableFragmentFragment(page.ordinal)
        } else {
            KpiFragmentFactory.getKpiFragment(page.ordinal)
        }
    }

    override fun getCount(): Int = FRAGMENTS_COUNT

    companion object {
        private const val FRAGMENTS_COUNT = 2
    }
}
