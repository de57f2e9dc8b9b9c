/*
 * Hosts a pager that shows one page in its different KPI states and links it to its presenter.
 * `newInstance` stores the page ordinal in the arguments. `onCreate` injects dependencies and
 * passes that ordinal to the presenter before `super.onCreate`. The presenter then calls
 * `setupPageAdapter` once and `setEntityKpiPageState` for each state it receives. A user swipe
 * travels back through `onPageStateChanged`.
 */
package com.fendetix.retailapp.presentation.entityKpiPage

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.dataModel.Page
import com.fendetix.retailapp.presentation.base.BaseFragmentN
import com.fendetix.retailapp.presentation.entityKpiPage.adapters.KpiPagePagerAdapter
import com.fendetix.retailapp.presentation.entityKpiPage.data.EntityKpiPageState
import com.fendetix.retailapp.ui.viewPager.PageViewPager
import javax.inject.Inject

class EntityKpiPageFragment : BaseFragmentN(), EntityKpiPageView {

    companion object {
        private const val KEY_PAGE_ORDINAL = "key_position"
        /**
         * The ordinal must be a valid index into `Page.values()`, because the presenter looks it
         * up there.
         */
        fun newInstance(pageOrdinal: Int): EntityKpiPageFragment {
            val fragment = EntityKpiPageFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_PAGE_ORDINAL, pageOrdinal)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Dagger fills this field through `KpiScreenDataInjector`. Moxy then binds the instance that
     * `providePresenter` returns, so both refer to the same object.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EntityKpiPagePresenter

    @ProvidePresenter
    fun providePresenter(): EntityKpiPagePresenter {
        return presenter
    }

    override val layoutId: Int = R.layout.fr_page

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the next step, or reading the lateinit presenter throws.
        KpiScreenDataInjector.inject(this)

        arguments!!.let {
            presenter.setArguments(it.getInt(KEY_PAGE_ORDINAL))
        }

        super.onCreate(savedInstanceState)
    }

    override fun setEntityKpiPageState(state: EntityKpiPageState) {
        view!!.findViewById<PageViewPager>(R.id.entityKpiPageViewPager).let {
            // Detach the listener while syncing so the programmatic change is not reported back
            it.setOnPageChangeListener(null)
            // The state's ordinal is used directly as the pager position. `onPageSelected`
            // converts it back through `EntityKpiPageState.values()`, so the adapter's page order
            // has to match the enum order.
            it.setCurrentItem(state.ordinal)
            it.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    presenter.onPageStateChanged(position)
                }
            })
        }
    }

    override fun setupPageAdapter(page: Page, tableStateEnabled: Boolean) {
        view!!.findViewById<PageViewPager>(R.id.entityKpiPageViewPager).let {
            // Using `childFragmentManager` makes the pager's fragments children of this fragment.
            // Each call installs a fresh adapter.
            it.adapter = KpiPagePagerAdapter(childFragmentManager, page)
            // This is false when the entity has no children, so the user cannot swipe away from
            // the current state.
            it.isPagingEnabled = tableStateEnabled
        }
    }
}
