/*
 * Gross profit table screen: the fragment gets its presenter from the KPI screen injection
 * component, hands that same instance to the MVP framework through providePresenter, and shows or
 * hides a progress overlay when asked.
 */
package com.fendetix.retailapp.presentation.kpis.grossProfit.table

import android.os.Bundle
import android.widget.FrameLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.R
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.grossMargin.GrossColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import com.fendetix.retailapp.setVisible
import javax.inject.Inject

class GrossProfitTableFragment :
    BaseTableFragment<GrossColumn, GrossProfitTablePresenter>(),
    GrossProfitTableView {

    @Inject @InjectPresenter
    override lateinit var presenter: GrossProfitTablePresenter

    @ProvidePresenter
    override fun providePresenter(): GrossProfitTablePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if
        // providePresenter is called during the base onCreate; reading the lateinit field earlier
        // would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showLoadingIndicator(show: Boolean) {
        // view!! throws if this is called while the fragment has no view, for example after its
        // view is destroyed.
        view!!.findViewById<FrameLayout>(R.id.statusProgressBar).setVisible(show)
    }
}
