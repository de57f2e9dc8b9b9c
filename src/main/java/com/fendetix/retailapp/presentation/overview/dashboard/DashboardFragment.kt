/*
 * Shows the dashboard screen. It inflates fr_dashboard through BaseKpiFragment, gets its
 * DashboardPresenter from the KpiScreenDataInjector component, and gives that same instance to
 * Moxy when Moxy asks for it.
 */
package com.fendetix.retailapp.presentation.overview.dashboard

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.presentation.base.baseKpi.BaseKpiFragment

import javax.inject.Inject

class DashboardFragment : BaseKpiFragment(), DashboardView {

    companion object {
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }

    /**
     * Both annotations sit on the backing field, so Dagger fills it first and Moxy's binder later
     * assigns whatever providePresenter returned.
     */
    @field:[Inject InjectPresenter]
    lateinit var presenter: DashboardPresenter

    override val layoutId: Int get() {
        return R.layout.fr_dashboard
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate because providePresenter reads the lateinit
        // presenter, and reading it before inject() has set it throws
        // UninitializedPropertyAccessException.
        val dashboardInjector = KpiScreenDataInjector.getComponent(this)
        dashboardInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    override fun providePresenter(): DashboardPresenter {
        return presenter
    }

}
