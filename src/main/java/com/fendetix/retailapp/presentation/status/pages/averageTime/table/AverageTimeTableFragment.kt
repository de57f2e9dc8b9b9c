/*
 * Hosts the average-time table screen. Its presenter comes from Dagger injection, and that same
 * instance is handed to the MVP framework through providePresenter.
 */
package com.fendetix.retailapp.presentation.status.pages.averageTime.table

import android.os.Bundle
import android.widget.FrameLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.setVisible

import javax.inject.Inject

class AverageTimeTableFragment :
    com.fendetix.retailapp.presentation.base.table.BaseTableFragment<com.fendetix.retailapp.data.tables.performanceAverageTime.AverageTimeColumn, AverageTimePresenter>(),
    AverageTimeTableView {

    @InjectPresenter
    @Inject
    override lateinit var presenter: AverageTimePresenter

    @ProvidePresenter
    override fun providePresenter(): AverageTimePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is set if base creation asks
        // providePresenter for it; reading an unset lateinit throws.
        KpiScreenDataInjector
            .getComponent(this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showLoadingIndicator(show: Boolean) {
        // The container is looked up through requireView, which throws IllegalStateException when
        // the fragment has no view.
        val group = requireView().findViewById<FrameLayout>(com.fendetix.retailapp.R.id.statusProgressBar)
        group.setVisible(show)
    }
}
