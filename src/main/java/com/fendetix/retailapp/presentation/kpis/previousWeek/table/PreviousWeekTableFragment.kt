/*
 * Shows the previous-week sales table over PwSalesColumn columns, using a presenter that Dagger
 * injects and Moxy then obtains through providePresenter.
 */
package com.fendetix.retailapp.presentation.kpis.previousWeek.table

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fendetix.retailapp.dagger.kpiScreenScopeInjection.KpiScreenDataInjector
import com.fendetix.retailapp.data.tables.pwSales.PwSalesColumn
import com.fendetix.retailapp.presentation.base.table.BaseTableFragment
import javax.inject.Inject

class PreviousWeekTableFragment : BaseTableFragment<PwSalesColumn, PreviousWeekTablePresenter>(), PreviousWeekTableView {

    @Inject
    @InjectPresenter
    override lateinit var presenter: PreviousWeekTablePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit presenter is already set if
        // the base class asks for it through providePresenter; reading it earlier would throw.
        KpiScreenDataInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    override fun providePresenter(): PreviousWeekTablePresenter = presenter

}
