/*
 * Hosts the daily escalations table. Dagger fills the presenter field, Moxy takes that same
 * instance through providePresenter, and the fragment shows or hides a progress frame when the
 * presenter asks.
 */
package com.fendetix.retailapp.presentation.status.pages.dailyEscalation.table

import android.os.Bundle
import android.widget.FrameLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.performanceDailyEscalations.DailyEscalationsColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import com.fendetix.retailapp.setVisible
import javax.inject.Inject

class DailyEscalationsTableFragment :
    BaseTableFragment<DailyEscalationsColumn, DailyEscalationTablePresenter>(), DailyEscalationTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: DailyEscalationTablePresenter

    @ProvidePresenter
    override fun providePresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if the
        // base onCreate asks for it through providePresenter.
        KpiScreenDataInjector
            .getComponent(this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showLoadingIndicator(show: Boolean) {
        // view!! throws if this is called while the fragment has no view.
        view!!.findViewById<FrameLayout>(R.id.statusProgressBar).setVisible(show)
    }
}
